/*
 * Checks that the packer turns each subfolder of an input folder into its own atlas and page image
 * in an output folder beside the input folder, and that listing a folder that does not exist calls
 * nothing back. The first test routes Gdx.files to a temporary folder through a proxy, writes two
 * small images into each of two subfolders, runs the packer, and then looks for Name.atlas and
 * Name.png under output. The second test calls accessContentOfFolder directly, with a callback
 * that fails the test if it is ever reached.
 */
package com.valrotra.sensorybox.desktop;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.assets.texture_packer.SBTexturePacker;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextureFolderMethodsTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void eachInputFolderIsPackedIntoItsOwnAtlas() throws Exception {
        // External storage is the temporary folder: SBTexturePacker reads its path when it loads.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class[]{Files.class},
                (proxy, method, args) -> storage.getRoot().getPath() + File.separator);
        // newFolder creates both levels under the temporary root; the output folder is expected
        // later as a sibling of input, under the same SensoryBoxImages parent.
        File input = storage.newFolder("SensoryBoxImages", "input");
        for (String folder : new String[]{"Animals", "Colors"}) {
            File images = new File(input, folder);
            images.mkdir();
            for (int i = 0; i < 2; i++) {
                BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
                // Only pixel (0,0) is set, to opaque red, so each image has one non-transparent
                // pixel and the rest stays at zero.
                image.setRGB(0, 0, 0xFFFF0000);
                // This writes two images per folder, named 0.png and 1.png, four in all.
                ImageIO.write(image, "png", new File(images, i + ".png"));
            }
        }

        // One call packs every subfolder found under input.
        new SBTexturePacker().packTextureFromFolder(new TextureFolderMethods());

        File output = new File(input.getParentFile(), "output");
        for (String atlas : new String[]{"Animals", "Colors"}) {
            // The folder name is the assertion message, so a failure names the missing atlas.
            assertTrue(atlas, new File(output, atlas + ".atlas").isFile());
            assertTrue(atlas, new File(output, atlas + ".png").isFile());
        }
    }

    /** With no input folder there is nothing to list, so nothing is packed and nothing throws. */
    @Test
    public void aMissingInputFolderPacksNothing() {
        // Nothing creates root/input. fail(folder) makes any callback a failure, so the test
        // passes only if the call returns without calling back and without throwing.
        new TextureFolderMethods().accessContentOfFolder(new File(storage.getRoot(), "input").getPath(),
                (folder, name) -> fail(folder));
    }
}
