/*
 * Builds a plain PasterOperationView from a context; the private constructor leaves the class with
 * static use only.
 */
package com.zenritia.txvideo.videoeditor.paster.view;

import android.content.Context;

/** Makes the paster views. */
public class TCPasterOperationViewFactory {

    private TCPasterOperationViewFactory() {
    }

    public static PasterOperationView newOperationView(Context context) {
        return new PasterOperationView(context);
    }
}
