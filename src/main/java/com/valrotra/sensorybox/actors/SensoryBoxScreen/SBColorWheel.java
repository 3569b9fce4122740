/*
 * Builds a color-wheel control from four layered sprites in one Group and turns touches on them
 * into light-control requests. A tap on the wheel samples the wheel texture's pixel under the
 * finger, converts it to a hue and schedules a WhiteLight or SetHSVLightColor request on an
 * executor. Taps on the center and lower sprites raise or lower brightness, and long presses on
 * them start disco mode or turn the lights off. Reply callbacks fade the center sprite to the sent
 * color, record the current light mode in SBLights and count server-error replies to warn that no
 * bridge was found. loadAssetsToAssetManager, then createAssetsFromAssetManager, must run before
 * the group is sized, positioned or added to a stage.
 */
package com.valrotra.sensorybox.actors.SensoryBoxScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.valrotra.sensorybox.ErrorMsgs.ShowMessages;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBColorWheelEnum;
import com.valrotra.sensorybox.actors.SBLights;
import com.valrotra.sensorybox.actors.SBSound;
import com.valrotra.sensorybox.actors.SBSoundEnum;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.constants.Constants;
import com.valrotra.sensorybox.executors.CancelableRunnable;
import com.valrotra.sensorybox.executors.LatestValueExecutor;
import com.valrotra.sensorybox.network.newmethods.ISBLostRunnable;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;
import com.valrotra.sensorybox.screens.ChangeScreen;

public class SBColorWheel implements ISBUIHandler {
    private static final String TAG = SBColorWheel.class.getSimpleName();

    private SBSprite colorPickerBackground;
    private SBSprite colorWheel;
    private SBSprite chosenColor;
    private SBSprite lowIntensity;

    /**
     * Holds all four sprites; the order in which they are added sets which one is drawn on top and
     * which one receives a touch first.
     */
    private Group colorWheelGroup;

    /**
     * CPU copy of the wheel texture's pixels, read by chooseColor; it has to match the wheel
     * sprite's current size, so it is rebuilt whenever that texture is replaced.
     */
    private Pixmap colorPixmap;
    private Texture colorWheelTexture;

    private final SBColorWheelEnum colorWheelEnum;

    private LatestValueExecutor lightslatestValueExecutor;

    private SBAssetManager assetManager;

    private SBSound soundEffect3;

    /**
     * Count of consecutive replies with status 501 to 600; reaching 2 shows the no-bridge toast.
     */
    private int numberOfRequestsWithNoBridge;

    /**
     * Last color sampled from the wheel; it is set even when the pixel was transparent and no
     * request went out.
     */
    private Color saveChosenColor;

    /**
     * Builds only the non-graphic parts; every sprite stays null until
     * createAssetsFromAssetManager runs.
     */
    public SBColorWheel(SBColorWheelEnum colorWheelEnum) {
        this.colorWheelEnum = colorWheelEnum;
        this.lightslatestValueExecutor = new LatestValueExecutor();

        this.assetManager = ChangeScreen.getInstance().getAssetManager();
        this.soundEffect3 = new SBSound(SBSoundEnum.Sound3.getSound());
        this.soundEffect3.setVolume(0.35f);

        this.numberOfRequestsWithNoBridge = 0;
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadTexture(colorWheelEnum.getBackgroundCircle());
        assetManager.loadTexture(colorWheelEnum.getColorWheel());
        assetManager.loadTexture(colorWheelEnum.getWhiteCenterCircle());
        assetManager.loadTexture(colorWheelEnum.getReduceBrightness());
    }

    @Override
    public void createAssetsFromAssetManager() {
        // Reads the textures queued by loadAssetsToAssetManager, so that method must run first and
        // the asset manager must have finished loading them.
        this.colorPickerBackground = new SBSprite(assetManager.getTexture(colorWheelEnum.getBackgroundCircle()));
        this.colorWheel = new SBSprite(assetManager.getTexture(colorWheelEnum.getColorWheel()));
        this.chosenColor = new SBSprite(assetManager.getTexture(colorWheelEnum.getWhiteCenterCircle()));
        this.lowIntensity = new SBSprite(assetManager.getTexture(colorWheelEnum.getReduceBrightness()));

        this.colorWheelGroup = new Group();
        // The group takes the background's size so the other layers can be centered in it at 50%,
        // 50%.
        this.colorWheelGroup.setSize(colorPickerBackground.getWidth(), colorPickerBackground.getHeight());

        SpritePositionMethods.addRelativeToActor(colorWheelGroup, colorPickerBackground, 50f, 50f);
        SpritePositionMethods.addRelativeToActor(colorWheelGroup, colorWheel, 50f, 50f);
        SpritePositionMethods.addRelativeToActor(colorWheelGroup, chosenColor, 50f, 50f);
        SpritePositionMethods.addRelativeToActor(colorWheelGroup, lowIntensity, 50f, 50f);

        // Later children are drawn above earlier ones and are hit-tested first, so the center and
        // brightness sprites take touches before the wheel beneath them.
        colorWheelGroup.addActor(colorPickerBackground);
        colorWheelGroup.addActor(colorWheel);
        colorWheelGroup.addActor(chosenColor);
        colorWheelGroup.addActor(lowIntensity);

        // Must follow sprite creation because it reads the wheel sprite's texture.
        prepareColorPixmap();
        addListeners();
    }

    private void addListeners() {
        // Arguments are tap half-square size 20, tap-count interval 0.4 s, long-press time 2.5 s
        // and fling delay 0.15 s; only tap is handled on the wheel.
        addColorWheelListener(new ActorGestureListener(20f, 0.4f, 2.5f, 0.15f) {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // x and y are local to the wheel sprite; x is truncated here and y is flipped
                // inside chooseColor.
                chooseColor((int) x, y);
                soundEffect3.play();
            }
        });

        addChosenColorListener(new ActorGestureListener(20f, 0.4f, 2f, 0.15f) {
            @Override
            public boolean longPress(Actor actor, float x, float y) {
                soundEffect3.play();
                // On success the center sprite starts the disco color loop; the failure handler
                // does nothing.
                RequestParameters parameters = new RequestParameters("LightsAPK", "DiscoMode", null);
                new SBNetworkWrapper(parameters, discoModeOnSuccess(), onLightChangeFailed());
                return true;
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Brightness taps are ignored after the lights were turned off, until a wheel tap
                // or a successful disco request turns them back on.
                if (SBLights.getInstance().getShouldChangeBrightness()) {
                    SBLights.getInstance().increaseBrightness();
                    // Brightness is divided by 4 and sent with an "f" suffix; a brightness of 3 is
                    // sent as "0.75f".
                    float lightIntensity = (SBLights.getInstance().getLightBrightness() / 4f);
                    RequestParameters parameters = new RequestParameters("LightsAPK", "SetLightBrightness", new String[]{lightIntensity + "f"});
                    new SBNetworkWrapper(parameters, onLightChangeSuccess(), onLightChangeFailed());
                    soundEffect3.play();
                }
            }
        });

        addLowIntensityListener(new ActorGestureListener(20f, 0.4f, 2f, 0.15f) {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                if (SBLights.getInstance().getShouldChangeBrightness()) {

                    SBLights.getInstance().decreaseBrightness();
                    float lightIntensity = (SBLights.getInstance().getLightBrightness() / 4f);
                    RequestParameters parameters = new RequestParameters("LightsAPK", "SetLightBrightness", new String[]{lightIntensity + "f"});
                    new SBNetworkWrapper(parameters, onLightChangeSuccess(), onLightChangeFailed());

                    if (Constants.isDebugMode) {
                        Gdx.app.log("Intensity", "" + lightIntensity);
                    }

                    soundEffect3.play();
                }
            }

            @Override
            public boolean longPress(Actor actor, float x, float y) {
                soundEffect3.play();

                if (Constants.isDebugMode) {
                    Gdx.app.log("ActorGestureListener", "longPress");
                }

                // Blocks brightness taps until a new color or disco mode is chosen.
                SBLights.getInstance().setShouldChangeBrightness(false);
                RequestParameters parameters = new RequestParameters("LightsAPK", "TurnOffLights", null);
                // Black is handed to the reply handler, so on any reply outside 501..600 the
                // center sprite fades to black and the current light becomes "ColorLight", since
                // black is not white.
                Color color = new Color(0, 0, 0, 1);
                new SBNetworkWrapper(parameters, onColorLightChangeReceived(color), onColorLightChangeReceived(color), onColorLightChangeLost());
                return true;
            }
        });
    }


    /**
     * Reloads colorPixmap from the wheel sprite's current texture, preparing the texture data
     * first if needed. The old pixmap is disposed only when it is a different object, and a
     * GdxRuntimeException from one that was already disposed is logged instead of thrown.
     */
    private void prepareColorPixmap() {
        this.colorWheelTexture = this.colorWheel.getTexture();
        if (!colorWheelTexture.getTextureData().isPrepared()) {
            colorWheelTexture.getTextureData().prepare();
        }
        Pixmap previousPixmap = this.colorPixmap;
        this.colorPixmap = colorWheelTexture.getTextureData().consumePixmap();
        if (previousPixmap != null && previousPixmap != colorPixmap) {
            try {
                previousPixmap.dispose();
            } catch (GdxRuntimeException e) {
                Gdx.app.log(TAG, "Pixmap already disposed!");
            }
        }
    }

    public Size getSize() {
        return new Size(colorWheelGroup.getWidth(), colorWheelGroup.getHeight());
    }

    /**
     * Sizes the group to the container and scales each layer from its current size with
     * resizeGameElementRelativeToScreenSize. It then rebuilds the wheel texture and pixmap at the
     * new wheel size so tap coordinates still match pixels, and re-centers the layers, with the
     * brightness layer at 49.8% instead of 50%.
     */
    public void setSize(Size containerSize) {
        colorWheelGroup.setSize(containerSize.getWidth(), containerSize.getHeight());
        Size colorWheelNewSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new Size(colorWheel.getWidth(), colorWheel.getHeight()));
        Size chosenColorNewSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new Size(chosenColor.getWidth(), chosenColor.getHeight()));
        Size lowIntensityNewSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new Size(lowIntensity.getWidth(), lowIntensity.getHeight()));
        Size colorPickerBackgroundNewSize = SpritePositionMethods.resizeGameElementRelativeToScreenSize(new Size(colorPickerBackground.getWidth(), colorPickerBackground.getHeight()));

        colorWheel.setSize(colorWheelNewSize.getWidth(), colorWheelNewSize.getHeight());
        chosenColor.setSize(chosenColorNewSize.getWidth(), chosenColorNewSize.getHeight());
        lowIntensity.setSize(lowIntensityNewSize.getWidth(), lowIntensityNewSize.getHeight());
        colorPickerBackground.setSize(colorPickerBackgroundNewSize.getWidth(), colorPickerBackgroundNewSize.getHeight());

        changeColorWheelTextureSize(colorWheelNewSize);

        SpritePositionMethods.addRelativeToActor(colorWheelGroup, colorPickerBackground, 50f, 50f);
        SpritePositionMethods.addRelativeToActor(colorWheelGroup, colorWheel, 50f, 50f);
        SpritePositionMethods.addRelativeToActor(colorWheelGroup, chosenColor, 50f, 50f);
        SpritePositionMethods.addRelativeToActor(colorWheelGroup, lowIntensity, 49.8f, 50f);
    }

    /**
     * Places the group where relativePosition (in percent) falls inside the container, then adds
     * position as an extra offset.
     */
    public void setColorWheelPosition(Size containerSize, Position position, Position relativePosition) {
        Position centeredPosition = SpritePositionMethods.addRelativeToActor(containerSize, new Size(colorWheelGroup.getWidth(), colorWheelGroup.getHeight()), relativePosition.getFloatX(), relativePosition.getFloatY());
        Position newPosition = new Position(centeredPosition.getFloatX() + position.getFloatX(), centeredPosition.getFloatY() + position.getFloatY());

        colorWheelGroup.setPosition(newPosition.getX(), newPosition.getY());
        Gdx.app.log("centerPosition", newPosition.getIntegerPositionAsString());
        // Moves the brightness sprite left by half its own width from its current x; setSize
        // re-centers it first, so calling this again without setSize shifts it again.
        lowIntensity.setX(lowIntensity.getX() - (lowIntensity.getWidth() / 2f));
    }

    private void addColorWheelListener(ActorGestureListener listener) {
        colorWheel.addListener(listener);
    }

    private void addChosenColorListener(ActorGestureListener listener) {
        chosenColor.addListener(listener);
    }

    private void addLowIntensityListener(ActorGestureListener listener) {
        lowIntensity.addListener(listener);
    }

    /**
     * Replaces any running animation on the center sprite with an endless loop through 16 colors
     * at 0.45 s each, so one cycle lasts 7.2 s.
     */
    private void disco() {
        chosenColor.clearActions();
        chosenColor.addAction(Actions.repeat(-1, Actions.sequence(
                Actions.color(new Color(-16776961), 0.45f),
                Actions.color(new Color(-5963521), 0.45f),
                Actions.color(new Color(-626712321), 0.45f),
                Actions.color(new Color(-65281), 0.45f),
                Actions.color(new Color(852308735), 0.45f),
                Actions.color(new Color(8388863), 0.45f),
                Actions.color(new Color(780883967), 0.45f),
                Actions.color(new Color(2147472639), 0.45f),
                Actions.color(new Color(16777215), 0.45f),
                Actions.color(new Color(-2016478465), 0.45f),
                Actions.color(new Color(1097458175), 0.45f),
                Actions.color(new Color(-293409025), 0.45f),
                Actions.color(new Color(-421070081), 0.45f),
                Actions.color(new Color(-630139137), 0.45f),
                Actions.color(new Color(-16711681), 0.45f),
                Actions.color(new Color(-4142081), 0.45f)
        )));
    }

    /**
     * Runs when a DiscoMode request succeeds: it turns brightness taps back on, records
     * "DiscoMode" as the current light and starts the color loop.
     */
    private ISBRequestRunnable discoModeOnSuccess() {
        return new SBRunnable() {
            @Override
            public void run() {
                SBLights.getInstance().setShouldChangeBrightness(true);
                SBLights.getInstance().setCurrentLight("DiscoMode");
                disco();
            }
        };
    }

    /**
     * Each field is null-checked because sprites, texture and pixmap exist only after
     * createAssetsFromAssetManager has run.
     */
    @Override
    public void dispose() {
        if (colorPickerBackground != null) {
            colorPickerBackground.dispose();
        }

        if (colorWheel != null) {
            colorWheel.dispose();
        }

        if (chosenColor != null) {
            chosenColor.dispose();
        }

        if (lowIntensity != null) {
            lowIntensity.dispose();
        }

        if (colorWheelTexture != null) {
            colorWheelTexture.dispose();
        }

        if (lightslatestValueExecutor != null) {
            lightslatestValueExecutor.dispose();
        }

        if (soundEffect3 != null) {
            soundEffect3.dispose();
        }

        if (colorPixmap != null) {
            try {
                colorPixmap.dispose();
            } catch (GdxRuntimeException e) {
                Gdx.app.log(TAG, "Pixmap already disposed!");
            }
        }
    }

    /**
     * Returns the group for the caller to add to a stage; nothing is added here.
     */
    public Group addToStage() {
        return colorWheelGroup;
    }

    /**
     * Samples the wheel pixel under a tap and, if that pixel is not fully transparent, schedules
     * the matching light request on lightslatestValueExecutor; saveChosenColor is updated in every
     * case.
     */
    private void chooseColor(int x, float y) {

        SBLights.getInstance().setShouldChangeBrightness(true);

        Color color;
        int colorToSend;

        // Scene2d y grows upward from the sprite's bottom while pixmap rows grow downward from the
        // top, so y is flipped; a tap at y = 10 on a 300-tall wheel reads row 290.
        int newY = (int) (colorWheel.getHeight() - y);
        color = new Color(colorPixmap.getPixel(x, newY));

        // Fully transparent pixels send nothing.
        if (color.a != 0) {
            float[] hsl = RGB_To_HSL(color);
            // Hue in 0..360 is scaled to 0..255 and truncated; pure green has hue 120, which gives
            // 85.
            colorToSend = (int) ((hsl[0] / 360) * 255);
            // Only pure white, exactly 1 in every channel, uses the WhiteLight request instead of
            // a hue value.
            if (color.r == 1 && color.g == 1 && color.b == 1) {
                SendLightRunnable runnable = new SendLightRunnable() {
                    @Override
                    public void run() {
                        setRequest(new SBNetworkWrapper(
                                new RequestParameters("LightsAPK", "WhiteLight", null),
                                onColorLightChangeReceived(getColor()),
                                onColorLightChangeReceived(getColor()),
                                onColorLightChangeLost()));
                    }
                };
                // The color is stored on the runnable so that run can read it when the executor
                // runs the task, and the reply handlers fade the center sprite to it.
                runnable.setColor(color);
                lightslatestValueExecutor.schedule(runnable);

            } else {
                // Offsets the hue value by 16 before it is mapped in run, giving values from 16 to
                // 270.
                colorToSend += 16;
                SendLightRunnable runnable = new SendLightRunnable() {
                    @Override
                    public void run() {
                        // Values up to 192 become 192 minus the value, and larger ones become 62 -
                        // (v - 193) + 193. Green: 85 + 16 = 101, sent as 91. Red: 0 + 16 = 16,
                        // sent as 176. Hue 350: 247 + 16 = 263, sent as 185.
                        int toBeSent = (getColorToSend() > 192 ? 62 - (getColorToSend() - 193) + 193 : 192 - getColorToSend());
                        setRequest(new SBNetworkWrapper(
                                new RequestParameters("LightsAPK", "SetHSVLightColor", new String[]{toBeSent + ""}),
                                onColorLightChangeReceived(getColor()),
                                onColorLightChangeReceived(getColor()),
                                onColorLightChangeLost()));
                    }
                };
                runnable.setColor(color);
                runnable.setColorToSend(colorToSend);
                lightslatestValueExecutor.schedule(runnable);
            }
        }

        saveChosenColor = color;
    }

    /**
     * Reply handler that ignores the response; used for brightness requests.
     */
    private ISBRequestRunnable onLightChangeSuccess() {
        return new SBRunnable() {
            @Override
            public void run() {
            }
        };
    }

    /**
     * Failure handler for brightness and disco requests; it does nothing.
     */
    private SBRunnable onLightChangeFailed() {
        return new SBRunnable() {
            @Override
            public void run() {

            }
        };
    }

    /**
     * Handles replies for color, white and lights-off requests. It is passed as both the success
     * and the failure handler, so it sees every status code. Statuses 501 to 600 count as no
     * bridge. Any other status, including 500, resets the counter, fades the center sprite to
     * lightColor over 0.4 s and records WhiteLight or ColorLight.
     */
    private ISBRequestRunnable onColorLightChangeReceived(final Color lightColor) {
        return new SBRunnable() {
            @Override
            public void run(Net.HttpResponse response) {
                Gdx.app.log("Color", "(" + lightColor.r + ", " + lightColor.g + ", " + lightColor.b + ", " + lightColor.a + ")");
                Gdx.app.log("Htpp Response", "" + response.getStatus().getStatusCode());

                if (response.getStatus().getStatusCode() > 500 && response.getStatus().getStatusCode() <= 600) {
                    numberOfRequestsWithNoBridge++;
                } else {
                    numberOfRequestsWithNoBridge = 0;
                    chosenColor.clearActions();
                    chosenColor.addAction(Actions.color(lightColor, 0.4f));

                    if (lightColor.r == 1 && lightColor.g == 1 && lightColor.b == 1) {
                        SBLights.getInstance().setCurrentLight("WhiteLight");
                    } else {
                        SBLights.getInstance().setCurrentLight("ColorLight");
                    }

                    if (Constants.isDebugMode) {
                        Gdx.app.log("Light Network", response.getResultAsString());
                    }
                }

                // The counter is not reset after the toast, so each further reply in 501..600
                // shows it again; postRunnable runs the toast on the rendering thread.
                if (numberOfRequestsWithNoBridge >= 2) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            ShowMessages.getInstance().showToast("noBridgeIsDetected");
                        }
                    });
                }
            }
        };
    }

    /**
     * Runs when a request gets no response: it resets the no-bridge count and stops the center
     * sprite's animation, leaving its color where it was.
     */
    private ISBLostRunnable onColorLightChangeLost() {
        return new ISBLostRunnable() {
            @Override
            public void run(Throwable failed) {
                numberOfRequestsWithNoBridge = 0;
                chosenColor.clearActions();
            }
        };
    }

    /**
     * Max/min RGB-to-HSL conversion that returns {hue in degrees, saturation, lightness, alpha},
     * with alpha 0 returned as 1. Channels are divided by 255 first; hue uses only channel
     * differences divided by c, so it does not change under that scaling, and chooseColor reads
     * only the hue.
     */
    private float[] RGB_To_HSL(Color color) {
        float r = color.r / 255f;
        float g = color.g / 255f;
        float b = color.b / 255f;

        float max = Math.max(Math.max(r, g), b);
        float min = Math.min(Math.min(r, g), b);

        float h, s, l;
        float c = max - min;

        l = (max + min) / 2;
        if (max == min) {
            // gray --> achromatic
            s = h = 0.0f;
        } else {
            // get saturation
            s = c / ((l > 0.5) ? (2 - max - min) : (max + min));

            // get hue
            if (max == r) {
                // Red is the largest channel; adding 6 when g < b keeps h positive. For (1, 0,
                // 0.5), h = -0.5 + 6 = 5.5, which becomes 330 degrees.
                h = (g - b) / c + ((g < b) ? 6 : 0);
            } else if (max == g) {
                h = (b - r) / c + 2;
            } else {
                h = (r - g) / c + 4;
            }

            h /= 6;
        }

        return new float[]{
                h * 360,
                s,
                l,
                color.a == 0 ? 1 : color.a
        };
    }

    /**
     * Null before any wheel tap; it can hold a transparent pixel.
     */
    public Color getSaveChosenColor() {
        return saveChosenColor;
    }

    /**
     * Changes only what is shown: the center sprite fades to the saved color with no request sent.
     * chosenColor must exist, so createAssetsFromAssetManager has to have run.
     */
    public void setSaveChosenColor(Color saveChosenColor) {
        this.saveChosenColor = saveChosenColor;
        chosenColor.addAction(Actions.color(saveChosenColor, 0.4f));
    }

    /**
     * Cancelable task that carries the sampled color and, for hue requests, the offset hue value;
     * each subclass builds its request in run and passes it to setRequest.
     */
    private abstract class SendLightRunnable extends CancelableRunnable {
        private Color color;
        private int colorToSend;

        public void setColor(Color color) {
            this.color = color;
        }

        public Color getColor() {
            return this.color;
        }

        void setColorToSend(int colorToSend){
            this.colorToSend = colorToSend;
        }
        int getColorToSend(){
            return this.colorToSend;
        }
    }

    /**
     * The texture itself is rescaled, not just the sprite, so that tap coordinates stay in step
     * with pixmap pixels.
     */
    private void changeColorWheelTextureSize(Size newSize) {
        colorWheel.changeTexture(colorWheel.changeTextureSize(colorWheel.getTexture(), newSize.getWidth(), newSize.getHeight()));

        // Have to prepare again, since the texture is changed
        prepareColorPixmap();
    }

}
