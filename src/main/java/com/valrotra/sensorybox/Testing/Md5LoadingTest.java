/*
 * Shows a loading image and, on a background thread, finds the main and patch expansion files in a
 * fixed folder. It then checks their exact paths and MD5 checksums against ExpansionFileConstant,
 * stores the verdict under md5Value in preferences and picks the next screen. A match calls
 * mainGame.nextScreen(); a wrong name, a wrong checksum or a missing file sets an APKExpansionTest
 * screen instead. Screen changes are posted with Gdx.app.postRunnable so they run on the render
 * thread, not the worker.
 */
package com.valrotra.sensorybox.Testing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.ExpansionFileConstant;
import com.valrotra.sensorybox.MD5Checksum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.IrisScreen;
import com.valrotra.sensorybox.screens.MainGame;

import java.io.File;
import java.util.Arrays;

public class Md5LoadingTest extends IrisScreen {

    private SBSprite sprite;
    private Preferences prefs;
    private boolean md5Result;
    private MainGame mainGame;
    /**
     * Slot 0 holds the absolute path of the main file and slot 1 that of the patch file. Entries
     * are never cleared, so a later show keeps paths found earlier.
     */
    private String[] arrayFile;


    public Md5LoadingTest(MainGame mainGame) {
        super("empty");
        this.mainGame = mainGame;
        arrayFile = new String[2];
        Gdx.app.log("", "mainGame");

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void show() {
        Gdx.app.log("", "show mainGame");
        Texture texture = new Texture(Gdx.files.internal("LoadingScreen.png"));
        sprite = new SBSprite(texture);
        sprite.setPosition(0, 0);
        sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(sprite);

        calcMd5();
    }

    /**
     * Hashing runs on a worker thread, so show returns at once and the loading image keeps drawing
     * while the files are read.
     */
    private void calcMd5() {
        new Thread(new Runnable() {
            public void run() {
                try {

                    getAllFileInDir();
                    if (arrayFile[0] != null && arrayFile[1] != null) {
                        // The expected path is ALL_PATH + PACKAGE_NAME + "/main." + MAIN_VERSION +
                        // "." + PACKAGE_NAME + ".obb", and likewise with patch and PATCH_VERSION.
                        // Any other file name found by the scan fails this check.
                        if (arrayFile[0].equals(ExpansionFileConstant.ALL_PATH.toString() + ExpansionFileConstant.PACKAGE_NAME.toString() + "/" + "main." + ExpansionFileConstant.MAIN_VERSION.getValue() + "." + ExpansionFileConstant.PACKAGE_NAME.toString() + ".obb") &&
                                (arrayFile[1]).equals(ExpansionFileConstant.ALL_PATH.toString() + ExpansionFileConstant.PACKAGE_NAME.toString() + "/" + "patch." + ExpansionFileConstant.PATCH_VERSION.getValue() + "." + ExpansionFileConstant.PACKAGE_NAME.toString() + ".obb")) {
                            String md5Main = MD5Checksum.getMD5Checksum(arrayFile[0]);
                            String md5Patch = MD5Checksum.getMD5Checksum(arrayFile[1]);
                            prefs = Gdx.app.getPreferences("My Preferences");
                            // A null checksum counts as a failure; otherwise both must equal their
                            // expected constants for md5Result to be true.
                            if (md5Main != null && md5Patch != null) {
                                md5Result = (md5Main.equals(ExpansionFileConstant.MD5_MAIN.toString())) && (md5Patch.equals(ExpansionFileConstant.MD5_PATCH.toString()));

                            } else {
                                md5Result = false;

                            }
                            prefs.putBoolean("md5Value", md5Result);
                            prefs.flush();

                            // The extra thread only posts the runnable; the screen decision itself
                            // runs on the render thread, where setScreen is expected to be called.
                            new Thread(new Runnable() {
                                public void run() {
                                    Gdx.app.postRunnable(new Runnable() {
                                        public void run() {
                                            if (md5Result) {
                                                mainGame.nextScreen();
                                            } else {
                                                mainGame.setScreen(new APKExpansionTest());
                                            }
                                        }
                                    });
                                }
                            }).start();


                        } else {
                            new Thread(new Runnable() {
                                public void run() {
                                    Gdx.app.postRunnable(new Runnable() {
                                        public void run() {
                                            mainGame.setScreen(new APKExpansionTest());
                                        }
                                    });
                                }
                            }).start();
                        }

                    } else {
                        new Thread(new Runnable() {
                            public void run() {
                                Gdx.app.postRunnable(new Runnable() {
                                    public void run() {
                                        mainGame.setScreen(new APKExpansionTest());
                                    }
                                });
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Scans only the top level of the folder. A file whose name contains main fills slot 0;
     * otherwise one containing patch fills slot 1, and a later match overwrites an earlier one. A
     * missing or unreadable folder gives a null list and leaves both slots untouched.
     */
    private void getAllFileInDir() {
        File folder = new File(ExpansionFileConstant.ALL_PATH.toString() + ExpansionFileConstant.PACKAGE_NAME.toString());
        File[] listOfFiles = folder.listFiles();
        System.out.println("listOfFiles " + Arrays.toString(listOfFiles));
        if (listOfFiles != null) {
            for (File file : listOfFiles) {
                if (file.isFile()) {
                    if (file.getName().contains("main")) {
                        arrayFile[0] = file.getAbsolutePath();
                    } else if (file.getName().contains("patch")) {
                        arrayFile[1] = file.getAbsolutePath();
                    }
                    System.out.println("File " + file.getAbsolutePath());
                } else if (file.isDirectory()) {
                    System.out.println("Directory " + file.getName());
                }
            }
        }
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        stage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (sprite != null) {
            sprite.dispose();
        }
    }
}
