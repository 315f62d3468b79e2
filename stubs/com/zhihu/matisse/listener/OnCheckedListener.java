package com.zhihu.matisse.listener;

/** Stand-in for Matisse's original-size switch callback (com.zhihu.matisse.listener.OnCheckedListener). */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
