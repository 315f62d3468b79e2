package com.tencent.ugc;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Part of the Tencent video SDK stand-in (com.tencent.ugc): there is no codec here, so the
 * "videos" the record and edit stand-ins write are small text files that say so and record the
 * duration and frame size they stand for; the info reader reads them back.
 */
final class TXStandInMedia {
    static final String MAGIC = "TXUGC-STAND-IN (no video encoded: no camera or codec here)";

    private TXStandInMedia() {
    }

    static void write(String path, long durationMs, int width, int height) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        String text = MAGIC + "\nduration=" + durationMs + "\nwidth=" + width + "\nheight=" + height + "\n";
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** {duration, width, height} of a stand-in file; null for any other file. */
    static long[] read(String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() > 4096) {
            return null;
        }
        long[] out = {0, 0, 0};
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            if (!MAGIC.equals(r.readLine())) {
                return null;
            }
            String line;
            while ((line = r.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) continue;
                long v = Long.parseLong(line.substring(eq + 1).trim());
                switch (line.substring(0, eq)) {
                    case "duration": out[0] = v; break;
                    case "width": out[1] = v; break;
                    case "height": out[2] = v; break;
                    default: break;
                }
            }
            return out;
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    /** A black frame: with nothing decoded, every frame of a stand-in video is blank. */
    static Bitmap blankFrame(int width, int height) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLACK);
        return b;
    }

    static void writeJpeg(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }
}
