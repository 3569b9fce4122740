/*
 * Test screen that, on show, loads the two update-button textures through the shared asset
 * manager, blocks until they are loaded, and adds an update button to the stage over a light blue
 * background. The nested thumbnail class pairs a button sprite with a texture download. When a
 * texture arrives, it is scaled to a 120 pixel height, masked to a circle and set as the button's
 * image.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.actors.youtube.TextureDownload;
import com.valrotra.sensorybox.actors.youtube.components.IActorWithDownloadedTexture;
import com.valrotra.sensorybox.connect.ConnectScreenData;
import com.valrotra.sensorybox.uielements.SBButton;
import com.valrotra.sensorybox.updateContent.UpdateController.UpdateControllerUI.UpdateButton;

//The Screen that is responsible for test purposes
class TestScreen extends IrisScreen  {

    private static final String TAG = TestScreen.class.getSimpleName();

    private UpdateButton updateButton;

    @Override
    public void show() {
        super.show();

        Gdx.app.log(TAG, "disposed ...");

        //Loading the textures of the update button

        SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();

        ConnectScreenData connectScreenData = new ConnectScreenData();

        // Both textures are queued, and finishLoading blocks so they are ready before the
        // UpdateButton below is created.
        assetManager.loadTexture(connectScreenData.getUpdateScreenButton());
        assetManager.loadTexture(connectScreenData.getUpdateScreen_SyncJSON());
        assetManager.finishLoading();

        updateButton = new UpdateButton();

        //Add button to stage
        stage.addActor(updateButton.addToStage());

    }

    @Override
    public void render(float delta) {
        // Components are given on a 0 to 255 scale and divided by 255 into the 0 to 1 range Color
        // takes; a new Color is allocated on every frame.
        setBackgroundColor(new Color(122f / 255f, 179f / 255f, 233f / 255f, 1));
        super.render(delta);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void dispose() {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void resume() {

    }


    private class TestThumbnail implements IActorWithDownloadedTexture{

        private SBButton sprite;

        String subCategoryImageUnSelected = "SensoryBoxMusicVideos/Default/Play/media_1.png";
        TextureDownload textureDownload;

        String thumbnail = "http://i.ytimg.com/vi/NQjuqRJexqU/mqdefault.jpg";

        TestThumbnail() {
            sprite = new SBButton(subCategoryImageUnSelected);
            sprite.setPositionFromPercentagePosition(50d, 50d);

            textureDownload = new TextureDownload(thumbnail, this);

        }

        public SBSprite getSprite() {
            return sprite;
        }

        @Override
        public void downloadActorTexture() {
            Size thumbnailSize = new Size(120 , 120);

            textureDownload.downloadVideoThumbnail(null,  0    , 0, 0, 0);
        }

        @Override
        public void setActorTexture(Texture texture) {

            int targetIconSize = 120;


            // Scale factor that makes the height exactly 120 while keeping the aspect ratio; e.g.
            // a 320x180 texture gives 120/180 = 0.667, so newWidth = (int)(320 * 0.667) = 213
            // after truncation and newHeight = 120.
            double targetRatio = (double) targetIconSize / (double) texture.getHeight();

            int newWidth = (int) ( (double) texture.getWidth() * targetRatio );
            int newHeight = (int) ( (double) texture.getHeight() * targetRatio );

            //Processing texture provided
            //Reducing texture size to match button size and also creating a circle around it
            Texture roundAvatarImage = sprite.maskTextureToCircle(texture, newWidth, newHeight, 49);
            //Updating the texture of actor
            sprite.changeButtonTextures(roundAvatarImage, null);

            sprite.setDebug(true);

        }

        @Override
        public void dispose() {
            sprite.dispose();
        }
    }

}
