/*
 * Robolectric test that types into VerificationCodeInput's EditText and records each completion
 * through the listener, so the list size counts how often completion fired and its entries are the
 * codes handed over.
 */
package com.zenritia.dianxin.common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The code input completes once every box is filled, no earlier, and again after a reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationCodeInputTest {

    @Test
    public void completesAtCodeLength() {
        VerificationCodeInput input = new VerificationCodeInput(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        input.setOnCompleteListener(codes::add);

        // Three characters, one short of the code length of four that "1234" shows, so no
        // completion yet.
        input.getEditText().setText("123");
        assertEquals(0, codes.size());
        input.getEditText().append("4");
        assertEquals(1, codes.size());
        assertEquals("1234", codes.get(0));

        // Longer input is cut at the code length.
        input.reset();
        // Six characters at once after reset give a second completion holding only the first four,
        // "5678".
        input.getEditText().setText("567890");
        assertEquals("5678", codes.get(1));
    }
}
