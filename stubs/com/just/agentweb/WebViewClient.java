package com.just.agentweb;

/** Stand-in for AgentWeb's view client base (com.just.agentweb.WebViewClient): the platform one. */
public class WebViewClient extends android.webkit.WebViewClient {
}
