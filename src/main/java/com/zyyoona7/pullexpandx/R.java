package com.zyyoona7.pullexpandx;

public final class R {
    private R() {}

    public static final class styleable {
    public static final int HeaderFooterLayout_android_orientation = 0;

    public static final int PullExpandLayout_pel_contentId = 0;
    public static final int PullExpandLayout_pel_dragRate = 1;
    public static final int PullExpandLayout_pel_dragType = 2;
    public static final int PullExpandLayout_pel_footerDragThreshold = 3;
    public static final int PullExpandLayout_pel_footerDragThresholdRate = 4;
    public static final int PullExpandLayout_pel_footerEnabled = 5;
    public static final int PullExpandLayout_pel_footerId = 6;
    public static final int PullExpandLayout_pel_footerLayoutId = 7;
    public static final int PullExpandLayout_pel_footerMaxDragDistance = 8;
    public static final int PullExpandLayout_pel_footerMaxDragDistanceRate = 9;
    public static final int PullExpandLayout_pel_headerDragThreshold = 10;
    public static final int PullExpandLayout_pel_headerDragThresholdRate = 11;
    public static final int PullExpandLayout_pel_headerEnabled = 12;
    public static final int PullExpandLayout_pel_headerId = 13;
    public static final int PullExpandLayout_pel_headerLayoutId = 14;
    public static final int PullExpandLayout_pel_headerMaxDragDistance = 15;
    public static final int PullExpandLayout_pel_headerMaxDragDistanceRate = 16;

    public static final int[] HeaderFooterLayout = {
      0x010100c4
    };
    public static final int[] PullExpandLayout = {
      0x7f0402e8, 0x7f0402e9, 0x7f0402ea, 0x7f0402eb, 
      0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 
      0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 
      0x7f0402f4, 0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 
      0x7f0402f8
    };

		private styleable() {}
    }

    public static final class string {
    public static final int app_name = 2131820658;

		private string() {}
    }

    public static final class id {
    public static final int fixed_behind = 2131296586;

    public static final int fixed_foreground = 2131296587;

    public static final int pull_expand_layout_content = 2131296969;

    public static final int pull_expand_layout_footer = 2131296970;

    public static final int pull_expand_layout_header = 2131296971;

    public static final int translate = 2131297348;

		private id() {}
    }

    public static final class attr {
    public static final int pel_contentId = 2130969320;

    public static final int pel_dragRate = 2130969321;

    public static final int pel_dragType = 2130969322;

    public static final int pel_footerDragThreshold = 2130969323;

    public static final int pel_footerDragThresholdRate = 2130969324;

    public static final int pel_footerEnabled = 2130969325;

    public static final int pel_footerId = 2130969326;

    public static final int pel_footerLayoutId = 2130969327;

    public static final int pel_footerMaxDragDistance = 2130969328;

    public static final int pel_footerMaxDragDistanceRate = 2130969329;

    public static final int pel_headerDragThreshold = 2130969330;

    public static final int pel_headerDragThresholdRate = 2130969331;

    public static final int pel_headerEnabled = 2130969332;

    public static final int pel_headerId = 2130969333;

    public static final int pel_headerLayoutId = 2130969334;

    public static final int pel_headerMaxDragDistance = 2130969335;

    public static final int pel_headerMaxDragDistanceRate = 2130969336;

		private attr() {}
    }
}
