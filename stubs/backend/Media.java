// Part of the backend stand-in: the files it serves of its own at /media/<name> (track audio, covers of tracks and
// videos, avatars and their widgets, gifts, emotions and an emotion's sound), made here on request: a short silent WAV
// or tone and plain pictures it draws; nothing is fetched.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {
    /** One second of sound, mono 16-bit at 8 kHz. */
    private static final int WAV_RATE = 8000;

    private Media() {
    }

    /** The url the stand-in serves the file at. */
    static String url(Backend backend, String name) {
        return backend.httpHost() + "/media/" + name;
    }

    /** music-ID.wav, music-ID.png, tone-ID.wav, cover-N.png, widget-ID.png, avatar-ID.png, gift-ID.png, emoji-ID.png; null for any other name. */
    static byte[] file(String name) {
        String[] parts = name.split("[-.]");
        if (parts.length != 3) return null;
        int n = parts[1].hashCode();
        if (name.matches("music-\\w+\\.wav")) return wav(0);
        // a record: a coloured label on a dark disc
        if (name.matches("music-\\w+\\.png")) {
            return png(96, 96, (x, y) -> {
                double d = Math.hypot(x - 47.5, y - 47.5);
                return d < 16 ? colour(n, 0xff, 255) : d < 46 ? 0xff303030 : 0;
            });
        }
        if (name.matches("tone-\\w+\\.wav")) return wav(440);
        if (name.matches("cover-\\w+\\.png")) return png(180, 320, (x, y) -> colour(n, 0xff, 160 + 60 * y / 320));
        if (name.matches("widget-\\w+\\.png")) {
            // a ring around the avatar, clear inside and outside
            return png(120, 120, (x, y) -> {
                double d = Math.hypot(x - 59.5, y - 59.5);
                return d > 50 && d < 60 ? colour(n, 0xff, 255) : 0;
            });
        }
        // a head and shoulders on a coloured ground
        if (name.matches("avatar-\\w+\\.png")) {
            return png(120, 120, (x, y) -> Math.hypot(x - 59.5, y - 48) < 24 || Math.hypot(x - 59.5, y - 140) < 60
                    ? 0xffffffff : colour(n, 0xff, 255));
        }
        // a box tied with a ribbon
        if (name.matches("gift-\\w+\\.png")) {
            return png(96, 96, (x, y) -> Math.abs(x - 48) < 6 || Math.abs(y - 48) < 6 ? 0xffffffff
                    : x > 12 && x < 84 && y > 12 && y < 84 ? colour(n, 0xff, 255) : 0);
        }
        if (name.matches("emoji-\\w+\\.png")) return png(96, 96, (x, y) -> Math.hypot(x - 47.5, y - 47.5) < 44 ? colour(n, 0xff, 255) : 0);
        return null;
    }

    /** ARGB of a hue picked by n, at the brightness. */
    private static int colour(int n, int alpha, int brightness) {
        int r = (n * 97 & 0xff) * brightness / 255;
        int g = (n * 57 & 0xff) * brightness / 255;
        int b = (n * 31 & 0xff) * brightness / 255;
        return alpha << 24 | r << 16 | g << 8 | b;
    }

    /** A tone of the pitch (Hz), silence at 0. */
    private static byte[] wav(int hz) {
        int data = WAV_RATE * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(WAV_RATE).putInt(WAV_RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(data);
        for (int i = 0; i < WAV_RATE; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / WAV_RATE)));
        return wav.array();
    }

    interface Pixels {
        int argb(int x, int y);
    }

    private static byte[] png(int width, int height, Pixels pixels) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int c = pixels.argb(x, y);
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
                raw.write(c >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 6)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
