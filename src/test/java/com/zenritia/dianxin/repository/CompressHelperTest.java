/*
 * Writes PNGs of random pixels, which PNG cannot shrink much, and passes them to
 * CompressHelper.compressSync with a target dir and a name supplier. A 40-pixel image stays under
 * the threshold and comes back as the same file. A 300-pixel image exceeds 100 KB and comes back
 * as a new file under the supplied name.
 */
package com.zenritia.dianxin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The app's image compression before upload: images of at most 100 KB are sent as they are,
 * larger ones are compressed into the target dir under the name the caller gives.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressHelperTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File png(String name, int size) throws Exception {
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
    // The fixed seed 1 gives the same pixels, and so the same file sizes, on every run.
    Random random = new Random(1);
    for (int x = 0; x < size; x++) {
      for (int y = 0; y < size; y++) {
        image.setRGB(x, y, random.nextInt());
      }
    }
    File file = tmp.newFile(name);
    ImageIO.write(image, "png", file);
    return file;
  }

  @Test
  public void smallImagesAreSentAsTheyAre() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File small = png("small.png", 40);

    // The out folder is not created beforehand.
    File out = CompressHelper.compressSync(context, tmp.getRoot() + "/out", () -> "publish_compress_img.png", small);

    assertEquals(small, out);
  }

  @Test
  public void largeImagesAreCompressedUnderTheGivenName() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File large = png("large.png", 300);
    // 300 × 300 pixels at 3 bytes each is 270,000 bytes raw, so random data stays well above
    // 102,400 bytes, which is 100 KB.
    assertTrue(large.length() > 102_400);

    File out = CompressHelper.compressSync(context, tmp.getRoot() + "/out", () -> "publish_compress_img.png", large);

    assertEquals(new File(tmp.getRoot(), "out/publish_compress_img.png"), out);
    assertTrue(out.isFile() && out.length() > 0);
  }
}
