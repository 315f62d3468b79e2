// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's callers.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header/footer moves while pulled: Translate moves with the content.
 */
public enum SpinnerStyle {
    Translate,
    FixedBehind
}
