package com.zyyoona7.encrypts;

public final class R {
    private R() {}

    public static final class string {
    public static final int app_name = 2131820658;

		private string() {}
    }
}
