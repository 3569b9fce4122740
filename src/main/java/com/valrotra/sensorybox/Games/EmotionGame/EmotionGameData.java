/*
 * Supplies resource paths and fixed metadata for an emotion-wheel game. Every image path is built
 * from one prefix, "EmotionGameResources/" plus a device density string, followed by a subfolder
 * constant and a file name. Nested enums describe 32 emotions: their colour, slot on the circle,
 * mixed-emotion rectangle, and the images, videos and sound flag for each. Further enums sort
 * those emotions into four groups of eight, each group tied to a filter icon. Enum constants build
 * their own EmotionGameData when their enum is first loaded, so the density string is read from
 * DeviceResolution at that moment.
 */
package com.valrotra.sensorybox.Games.EmotionGame;

import com.badlogic.gdx.graphics.Color;
import com.valrotra.sensorybox.Games.LearnGames.ElementsDirection;
import com.valrotra.sensorybox.Games.LearnGames.IControlButtonsEnum;
import com.valrotra.sensorybox.Games.LearnGames.IGameCategoriesEnum;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGamesData;
import com.valrotra.sensorybox.assets.DeviceResolution;

/**
 * Implements ILearnGamesData. Only the background and direction members carry real data. The
 * category, control, page and selection members return empty or null values.
 */
public class EmotionGameData implements ILearnGamesData {
    /**
     * Root folder for every path. Each of the subfolder constants below is appended after
     * getParentPath(), never directly after this root.
     */
    private static final String EMOTION_GAME_RESOURCES = "EmotionGameResources/";
    private static final String EMOTION_GAME_UI_COMPONENTS = "UIComponents/";
    private static final String EMOTION_GAME_Emotion_Filtration = "EmotionFiltration/";
    private static final String EMOTION_GAME_DETAILS_UI_COMPONENTS = "EmotionDetails/UIComponents/";
    private static final String EMOTION_GAME_DETAILS_EMOTIONS = "EmotionDetails/Emotions/";
    private static final String EMOTION_GAME_EMOTIONS_ICONS = "EmotionsIcons/";
    /**
     * Starts as the density-specific background.png set by the constructor. It can be replaced
     * later through setBackgroundImage.
     */
    private String background;

    /**
     * The field initializer runs before the constructor body. As a result getParentPath() already
     * sees the density when the constructor builds the background path. The value is captured once
     * per instance and is not refreshed if DeviceResolution changes later.
     */
    private String deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();

    public EmotionGameData() {
        setBackgroundImage(getParentPath() + "background.png");
    }

    @Override
    public String getParentPath() {
        // Concatenates the root with the density string and adds no separator of its own. Every
        // getter below appends its subfolder to this result.
        return EMOTION_GAME_RESOURCES + deviceDensityString;
    }

    @Override
    public void setBackgroundImage(String backgroundImageName) {
        // Stores the name exactly as given, with no prefix added. Callers must pass a full path,
        // such as the one built in the constructor.
        this.background = backgroundImageName;
    }

    @Override
    public String getBackgroundImage() {
        return background;
    }

    @Override
    public ElementsDirection getDirection() {
        // Fixed layout direction for this game, whatever the instance state.
        return ElementsDirection.LeftToRight;
    }

//     Circle Resources

    public String getVerticalRectangle() {
        // The circle and rectangle frames all live under UIComponents. For example, this returns
        // getParentPath() + "UIComponents/VerticalRectangle.png".
        return getParentPath() + EMOTION_GAME_UI_COMPONENTS + "VerticalRectangle.png";
    }

    public String getStrongEmotionCircle() {
        return getParentPath() + EMOTION_GAME_UI_COMPONENTS + "StrongEmotionCircle.png";
    }

    public String getMildEmotionCircle() {
        return getParentPath() + EMOTION_GAME_UI_COMPONENTS + "MildEmotionCircle.png";
    }

    public String getHorizontalRectangle() {
        return getParentPath() + EMOTION_GAME_UI_COMPONENTS + "HorizontalRectangle.png";
    }

    public String getEmotionCircle() {
        return getParentPath() + EMOTION_GAME_UI_COMPONENTS + "EmotionCircle.png";
    }

    public String getBasicEmotionCircle() {
        return getParentPath() + EMOTION_GAME_UI_COMPONENTS + "BasicEmotionCircle.png";
    }

    //    Circle Details Resources
    public String getCircleDetailsWithStroke() {
        // Detail-screen widgets come from EmotionDetails/UIComponents. Note that the stroked
        // variant maps to CircleDetails.png, while getCircleDetails maps to
        // CircleDetails_Icon.png.
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "CircleDetails.png";
    }

    public String getCircleDetails() {
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "CircleDetails_Icon.png";
    }


    public String getVideoIcon() {
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "VideoIcon.png";
    }

    /**
     * Package-private, unlike most of its siblings, so it can only be reached from classes in this
     * package.
     */
    String getImageIcon() {
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "ImageIcon.png";
    }

    public String getSpeakerIcon() {
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "Speaker.png";
    }

    public String getBackButton() {
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "BackButton.png";
    }

    public String getTransparentImage() {
        return getParentPath() + EMOTION_GAME_DETAILS_UI_COMPONENTS + "Transparent.png";
    }

    /**
     * Builds a per-emotion detail file path, using the enum constant name as the folder. For
     * example, (Sadness, "Image_1") gives getParentPath() +
     * "EmotionDetails/Emotions/Sadness/Image_1.png". The emotionDetail argument must not include
     * the .png extension, since it is appended here.
     */
    public String getEmotionGameDetailsEmotionsPath(EmotionsEnum emotionsEnum, String emotionDetail) {
        return getParentPath() + EMOTION_GAME_DETAILS_EMOTIONS + emotionsEnum.name() + "/" + emotionDetail + ".png";
    }

    /**
     * Names four kinds of content on the emotion detail circle. None of the code here reads these
     * values.
     */
    public enum EmotionCircleDetailsTypes {
        SFX, MainCircle, Image, Video
    }

    /**
     * Filtration screen assets come from EmotionFiltration. The same folder is used by
     * EmotionGroupFilterEnum for its filter and arrow images.
     */
    public String getFilterMenu() {
        return getParentPath() + EMOTION_GAME_Emotion_Filtration + "FilterMenu.png";
    }

    /**
     * Package-private, like getImageIcon.
     */
    String getFilterIcon() {
        return getParentPath() + EMOTION_GAME_Emotion_Filtration + "FilterIcon.png";
    }

    public String getDarkBackground() {
        return getParentPath() + EMOTION_GAME_Emotion_Filtration + "DarkBackground.png";
    }

    /**
     * Chooses which rectangle frame a mixed emotion sits in. None is used by all 24 single
     * emotions.
     */
    public enum MixEmotionRectanglesType {
        VerticalRectangle, HorizontalRectangle, None
    }

    /**
     * Lists the eight slots clockwise, starting from Top, so ordinals 0 to 7 follow that order.
     */
    public enum EmotionPositionInsideTheCircle {
        Top, TopRight, Right, BottomRight, Bottom, BottomLeft, Left, TopLeft
    }

    /**
     * Private palette holding one colour per basic-emotion family and four shared colours for the
     * mixed emotions. It is reachable only through EmotionsEnum constructor arguments.
     */
    private enum EmotionsColors {
        SadnessColor(new Color(0.28444445f, 0.84f, 1.0533333f, 1f)),
        DisgustColor(new Color(0.6666667f, 0.28444445f, 0.6711111f, 1f)),
        AngerColor(new Color(0.9822222f, 0.053333335f, 0.5733333f, 1f)),
        AnticipationColor(new Color(1.1111112f, 0.74222225f, 0.11111111f, 1f)),
        JoyColor(new Color(1.0844444f, 1.0444444f, 0.16f, 1f)),
        TrustColor(new Color(0.92f, 0.9822222f, 0.16888888f, 1f)),
        FearColor(new Color(0.72444445f, 0.9066667f, 0.28f, 1f)),
        SurpriseColor(new Color(0.4311111f, 0.85333335f, 0.59555554f, 1f)),
        Mixed1EmotionColor(new Color(0.5555556f, 0.5555556f, 0.5555556f, 1f)),
        Mixed2EmotionColor(new Color(0.7777778f, 0.7777778f, 0.7777778f, 1f)),
        Mixed3EmotionColor(new Color(0.8888889f, 0.8888889f, 0.8888889f, 1f)),
        Mixed4EmotionColor(new Color(1.1111112f, 1.1111112f, 1.1111112f, 1f));

        private final Color emotionColor;

        EmotionsColors(Color emotionColor) {
            this.emotionColor = emotionColor;
        }

        /**
         * Returns the stored Color object itself. libGDX Color has public mutable fields, so any
         * change made through one emotion affects every emotion built from the same palette entry.
         */
        public Color getEmotionColor() {
            return emotionColor;
        }
    }

    /**
     * Each constant binds an icon file, a label string, a rectangle type, a circle slot, a colour
     * and its matching EmotionsResourcesEnum entry.
     */
    public enum EmotionsEnum {
        /**
         * Emotions come in triples (mild, basic, strong) that share one slot and one palette
         * colour. For example, Pensiveness, Sadness and Grief all use Bottom and SadnessColor.
         */
        Pensiveness("Pensiveness.png", "EMO_Pensiveness", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Bottom, EmotionsColors.SadnessColor.getEmotionColor(), EmotionsResourcesEnum.Pensiveness),
        Sadness("Sadness.png", "EMO_Sadness", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Bottom, EmotionsColors.SadnessColor.getEmotionColor(), EmotionsResourcesEnum.Sadness),
        Grief("Grief.png", "EMO_Grief", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Bottom, EmotionsColors.SadnessColor.getEmotionColor(), EmotionsResourcesEnum.Grief),
        Boredom("Boredom.png", "EMO_Boredom", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.BottomLeft, EmotionsColors.DisgustColor.getEmotionColor(), EmotionsResourcesEnum.Boredom),
        Disgust("Disgust.png", "EMO_Disgust", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.BottomLeft, EmotionsColors.DisgustColor.getEmotionColor(), EmotionsResourcesEnum.Disgust),
        Loathing("Loathing.png", "EMO_Loathing", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.BottomLeft, EmotionsColors.DisgustColor.getEmotionColor(), EmotionsResourcesEnum.Loathing),
        Annoyance("Annoyance.png", "EMO_Annoyance", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Left, EmotionsColors.AngerColor.getEmotionColor(), EmotionsResourcesEnum.Annoyance),
        Anger("Anger.png", "EMO_Anger", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Left, EmotionsColors.AngerColor.getEmotionColor(), EmotionsResourcesEnum.Anger),
        Rage("Rage.png", "EMO_Rage", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Left, EmotionsColors.AngerColor.getEmotionColor(), EmotionsResourcesEnum.Rage),
        Interest("Interest.png", "EMO_Interest", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.TopLeft, EmotionsColors.AnticipationColor.getEmotionColor(), EmotionsResourcesEnum.Interest),
        Anticipation("Anticipation.png", "EMO_Anticipation", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.TopLeft, EmotionsColors.AnticipationColor.getEmotionColor(), EmotionsResourcesEnum.Anticipation),
        Vigilance("Vigilance.png", "EMO_Vigilance", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.TopLeft, EmotionsColors.AnticipationColor.getEmotionColor(), EmotionsResourcesEnum.Vigilance),
        Serenity("Serenity.png", "EMO_Serenity", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Top, EmotionsColors.JoyColor.getEmotionColor(), EmotionsResourcesEnum.Serenity),
        Joy("Joy.png", "EMO_Joy", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Top, EmotionsColors.JoyColor.getEmotionColor(), EmotionsResourcesEnum.Joy),
        Ecstasy("Ecstasy.png", "EMO_Ecstasy", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Top, EmotionsColors.JoyColor.getEmotionColor(), EmotionsResourcesEnum.Ecstasy),
        Acceptance("Acceptance.png", "EMO_Acceptance", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.TopRight, EmotionsColors.TrustColor.getEmotionColor(), EmotionsResourcesEnum.Acceptance),
        Trust("Trust.png", "EMO_Trust", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.TopRight, EmotionsColors.TrustColor.getEmotionColor(), EmotionsResourcesEnum.Trust),
        Admiration("Admiration.png", "EMO_Admiration", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.TopRight, EmotionsColors.TrustColor.getEmotionColor(), EmotionsResourcesEnum.Admiration),
        Apprehension("Apprehension.png", "EMO_Apprehension", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Right, EmotionsColors.FearColor.getEmotionColor(), EmotionsResourcesEnum.Apprehension),
        Fear("Fear.png", "EMO_Fear", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Right, EmotionsColors.FearColor.getEmotionColor(), EmotionsResourcesEnum.Fear),
        Terror("Terror.png", "EMO_Terror", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.Right, EmotionsColors.FearColor.getEmotionColor(), EmotionsResourcesEnum.Terror),
        Distraction("Distraction.png", "EMO_Distraction", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.BottomRight, EmotionsColors.SurpriseColor.getEmotionColor(), EmotionsResourcesEnum.Distraction),
        Surprise("Surprise.png", "EMO_Surprise", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.BottomRight, EmotionsColors.SurpriseColor.getEmotionColor(), EmotionsResourcesEnum.Surprise),
        Amazement("Amazement.png", "EMO_Amazement", MixEmotionRectanglesType.None, EmotionPositionInsideTheCircle.BottomRight, EmotionsColors.SurpriseColor.getEmotionColor(), EmotionsResourcesEnum.Amazement),
        /**
         * The eight mixed emotions share corner slots in pairs and are told apart by rectangle
         * type. For example, Disapproval and Awe both sit at BottomRight with Mixed4EmotionColor,
         * one Vertical and one Horizontal.
         */
        Disapproval("Disapproval.png", "EMO_Disapproval", MixEmotionRectanglesType.VerticalRectangle, EmotionPositionInsideTheCircle.BottomRight, EmotionsColors.Mixed4EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Disapproval),
        Remorse("Remorse.png", "EMO_Remorse", MixEmotionRectanglesType.VerticalRectangle, EmotionPositionInsideTheCircle.BottomLeft, EmotionsColors.Mixed1EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Remorse),
        Contempt("Contempt.png", "EMO_Contempt", MixEmotionRectanglesType.HorizontalRectangle, EmotionPositionInsideTheCircle.BottomLeft, EmotionsColors.Mixed1EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Contempt),
        Aggressiveness("Aggressiveness.png", "EMO_Aggressiveness", MixEmotionRectanglesType.HorizontalRectangle, EmotionPositionInsideTheCircle.TopLeft, EmotionsColors.Mixed2EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Aggressiveness),
        Optimism("Optimism.png", "EMO_Optimism", MixEmotionRectanglesType.VerticalRectangle, EmotionPositionInsideTheCircle.TopLeft, EmotionsColors.Mixed2EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Optimism),
        Love("Love.png", "EMO_Love", MixEmotionRectanglesType.VerticalRectangle, EmotionPositionInsideTheCircle.TopRight, EmotionsColors.Mixed3EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Love),
        Submission("Submission.png", "EMO_Submission", MixEmotionRectanglesType.HorizontalRectangle, EmotionPositionInsideTheCircle.TopRight, EmotionsColors.Mixed3EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Submission),
        Awe("Awe.png", "EMO_Awe", MixEmotionRectanglesType.HorizontalRectangle, EmotionPositionInsideTheCircle.BottomRight, EmotionsColors.Mixed4EmotionColor.getEmotionColor(), EmotionsResourcesEnum.Awe);

        private final String emotionImage;
        private final MixEmotionRectanglesType mixEmotionRectanglesType;
        private final EmotionPositionInsideTheCircle emotionPositionInsideTheCircle;
        private final Color emotionCircleColor;
        private final EmotionsResourcesEnum emotionsResources;
        private final String emotionLabelString;
        /**
         * Each constant creates a separate EmotionGameData during enum initialisation. That
         * instance is used only to supply getParentPath() for the icon path.
         */
        private EmotionGameData emotionGameData;

        EmotionsEnum(String emotionImageName, String labelString,
                     MixEmotionRectanglesType mixEmotionRectanglesType,
                     EmotionPositionInsideTheCircle emotionsPositionInsideTheCircle,
                     Color circleColor, EmotionsResourcesEnum emotionsResources) {
            emotionImage = emotionImageName;
            emotionLabelString = labelString;
            this.mixEmotionRectanglesType = mixEmotionRectanglesType;
            emotionPositionInsideTheCircle = emotionsPositionInsideTheCircle;
            emotionCircleColor = circleColor;
            this.emotionsResources = emotionsResources;
            emotionGameData = new EmotionGameData();
        }

        public String getEmotionImage() {
            // Builds getParentPath() + "EmotionsIcons/" + the stored file name. For Joy, that is
            // getParentPath() + "EmotionsIcons/Joy.png".
            return emotionGameData.getParentPath() + EMOTION_GAME_EMOTIONS_ICONS + emotionImage;
        }

        /**
         * Returns the shared palette Color, not a copy.
         */
        public Color getEmotionCircleColor() {
            return emotionCircleColor;
        }

        public EmotionPositionInsideTheCircle getEmotionPositionInsideTheCircle() {
            return emotionPositionInsideTheCircle;
        }

        /**
         * Returns the label key as stored, for example "EMO_Joy". It is not a displayable path.
         */
        public String getEmotionLabelString() {
            return emotionLabelString;
        }

        /**
         * Each call returns a new array ordered clockwise from Bottom (Bottom, BottomLeft, Left,
         * TopLeft, Top, TopRight, Right, BottomRight). The basic and strong lists use the same
         * order, so index i refers to the same slot in all three.
         */
        public static EmotionsEnum[] getMildEmotions() {
            return new EmotionsEnum[]{Pensiveness, Boredom, Annoyance, Interest,
                    Serenity, Acceptance, Apprehension, Distraction};
        }

        public static EmotionsEnum[] getBasicEmotions() {
            return new EmotionsEnum[]{Sadness, Disgust, Anger, Anticipation,
                    Joy, Trust, Fear, Surprise};
        }

        public static EmotionsEnum[] getStrongEmotions() {
            return new EmotionsEnum[]{Grief, Loathing, Rage, Vigilance,
                    Ecstasy, Admiration, Terror, Amazement};
        }

        /**
         * The mixed list goes BottomRight, BottomLeft, BottomLeft, TopLeft, TopLeft, TopRight,
         * TopRight, BottomRight. It does not follow the one-slot-per-index order of the other
         * three lists.
         */
        public static EmotionsEnum[] getMixedEmotions() {
            return new EmotionsEnum[]{Disapproval, Remorse, Contempt, Aggressiveness,
                    Optimism, Love, Submission, Awe};
        }

        public MixEmotionRectanglesType getMixEmotionRectanglesType() {
            return mixEmotionRectanglesType;
        }

        /**
         * Links to the media entry with the same constant name. That name is also the folder used
         * by getEmotionGameDetailsEmotionsPath.
         */
        public EmotionsResourcesEnum getEmotionsResources() {
            return emotionsResources;
        }
    }

    /**
     * Per-emotion detail media. The image and video entries are base names without an extension,
     * in the form taken by the emotionDetail argument of getEmotionGameDetailsEmotionsPath.
     */
    public enum EmotionsResourcesEnum {
        /**
         * The sound flag is set independently of the arrays. For example, Anticipation, Trust and
         * Fear have images and videos but false, while most entries have empty arrays and false.
         */
        Pensiveness(false, new String[]{}, new String[]{}), Sadness(true, new String[]{"Image_1", "Image_2", "Image_3", "Image_4"}, new String[]{"Video_1"}), Grief(false, new String[]{}, new String[]{}),
        Boredom(false, new String[]{}, new String[]{}), Disgust(true, new String[]{"Image_1"}, new String[]{"Video_1"}), Loathing(false, new String[]{}, new String[]{}),
        Annoyance(false, new String[]{}, new String[]{}), Anger(true, new String[]{"Image_1"}, new String[]{"Video_1", "Video_2", "Video_3"}), Rage(false, new String[]{}, new String[]{}),
        Interest(false, new String[]{}, new String[]{}), Anticipation(false, new String[]{"Image_1"}, new String[]{"Video_1", "Video_2"}), Vigilance(false, new String[]{}, new String[]{}),
        Serenity(false, new String[]{}, new String[]{}), Joy(true, new String[]{"Image_1", "Image_2"}, new String[]{"Video_1"}), Ecstasy(false, new String[]{}, new String[]{}),
        Acceptance(false, new String[]{}, new String[]{}), Trust(false, new String[]{"Image_1", "Image_2", "Image_3", "Image_4"}, new String[]{"Video_1"}), Admiration(false, new String[]{}, new String[]{}),
        Apprehension(false, new String[]{}, new String[]{}), Fear(false, new String[]{"Image_1", "Image_2"}, new String[]{"Video_1"}), Terror(false, new String[]{}, new String[]{}),
        Distraction(false, new String[]{}, new String[]{}), Surprise(true, new String[]{"Image_1", "Image_2"}, new String[]{"Video_1", "Video_2", "Video_3"}), Amazement(false, new String[]{}, new String[]{}),
        Disapproval(false, new String[]{}, new String[]{}), Remorse(false, new String[]{}, new String[]{}), Contempt(false, new String[]{}, new String[]{}),
        Aggressiveness(false, new String[]{}, new String[]{}), Optimism(false, new String[]{}, new String[]{}), Love(false, new String[]{}, new String[]{}),
        Submission(false, new String[]{}, new String[]{}), Awe(false, new String[]{}, new String[]{});
        /**
         * True for Sadness, Disgust, Anger, Joy and Surprise only.
         */
        private final boolean isSFXExists;
        private final String[] emotionImages;
        private final String[] emotionVideos;

        EmotionsResourcesEnum(boolean isSFXExists, String[] emotionImages, String[] emotionVideos) {
            this.isSFXExists = isSFXExists;
            this.emotionImages = emotionImages;
            this.emotionVideos = emotionVideos;
        }

        public boolean isSFXExists() {
            return isSFXExists;
        }

        /**
         * Returns the enum's own array, never null and possibly empty. Edits made by a caller
         * would be seen by every later caller.
         */
        public String[] getEmotionImages() {
            return emotionImages;
        }

        public String[] getEmotionVideos() {
            return emotionVideos;
        }
    }

    /**
     * Keeps only the last two segments of a slash-separated path. A full path such as
     * ".../Emotions/Sadness/Image_1.png" is reduced to "Sadness/Image_1.png".
     */
    public String getDetailsResourceForNetworkRequest(String detailsPath) {
        // String.split drops trailing empty strings. A path ending in "/" therefore loses that
        // final empty segment before the last two segments are picked.
        String[] detailsPathSplit = detailsPath.split("/");
        // A path with no "/" yields a single-element array. Index length - 2 is then -1, and the
        // call throws ArrayIndexOutOfBoundsException.
        return detailsPathSplit[detailsPathSplit.length - 2] + "/" + detailsPathSplit[detailsPathSplit.length - 1];
    }

    @Override
    public IGameCategoriesEnum[] getCategoryEnumValues() {
        // Returns an empty array rather than null, so callers can loop over it without a null
        // check. The next two methods behave the same way.
        return new IGameCategoriesEnum[0];
    }

    @Override
    public IControlButtonsEnum[] getControlEnumValues() {
        return new IControlButtonsEnum[0];
    }

    @Override
    public String[] getPageIndicators() {
        return new String[0];
    }

    @Override
    public String getSelectedPage() {
        // Returns null, so any caller that reads the selected page must handle null.
        return null;
    }

    /**
     * Accepts and discards the value. getSelectedPage keeps returning null afterwards.
     */
    @Override
    public void setSelectedPage(String selectedPage) {

    }


    /**
     * Maps each emotion group to a filter circle image, an optional arrow image and the arrow's
     * side.
     */
    public enum EmotionGroupFilterEnum {
        StrongEmotionsFilter("Filter_StrongCircle.png", "Strong_Arrow.png", FilterArrowLocationEnum.Right),
        /**
         * An empty string marks "no arrow". getEmotionFilterArrow turns that into an empty result
         * rather than a path.
         */
        BasicEmotionsFilter("Filter_BaseCircle.png", "", FilterArrowLocationEnum.None),
        MildEmotionsFilter("Filter_MildCircle.png", "Mild_Arrow.png", FilterArrowLocationEnum.Left),
        /**
         * Both images are empty. getEmotionGroupFilterImage therefore returns just the
         * EmotionFiltration folder path for this constant, and getEmotionFilterArrow returns "".
         */
        MixedEmotionsFilter("", "", FilterArrowLocationEnum.None),
        AllEmotionsFilter("Filter_AllEmotionsCircle.png", "", FilterArrowLocationEnum.None);
        private final String emotionGroupFilterImage;
        private final String emotionFilterArrowImage;
        private final FilterArrowLocationEnum arrowLocation;

        /**
         * Separate per-constant instance, created in the constructor and used only to build the
         * parent path.
         */
        private EmotionGameData emotionGameData;

        EmotionGroupFilterEnum(String emotionGroupFilterImage,
                               String emotionFilterArrowImage,
                               FilterArrowLocationEnum arrowLocation) {
            this.emotionGroupFilterImage = emotionGroupFilterImage;
            this.emotionFilterArrowImage = emotionFilterArrowImage;
            this.arrowLocation = arrowLocation;
            emotionGameData = new EmotionGameData();
        }

        public String getEmotionGroupFilterImage() {
            // Adds no empty-name check, unlike getEmotionFilterArrow. An empty image name yields a
            // path that ends in the folder separator.
            return emotionGameData.getParentPath() + EMOTION_GAME_Emotion_Filtration + emotionGroupFilterImage;
        }

        public String getEmotionFilterArrow() {
            // Returns "" when no arrow is configured, otherwise the full path. For example,
            // StrongEmotionsFilter gives getParentPath() + "EmotionFiltration/Strong_Arrow.png".
            return (emotionFilterArrowImage.equals("")) ? "" :
                    emotionGameData.getParentPath() + EMOTION_GAME_Emotion_Filtration + emotionFilterArrowImage;
        }

        public FilterArrowLocationEnum getArrowLocation() {
            return arrowLocation;
        }
    }

    /**
     * None pairs with the constants that have an empty arrow image.
     */
    public enum FilterArrowLocationEnum {
        Left, Right, None
    }

    /**
     * Groups the emotion lists under a numeric circle id, a label key and a filter. Loading this
     * enum calls the EmotionsEnum list builders, which forces EmotionsEnum and its dependencies to
     * initialise first.
     */
    public enum EmotionGroupsEnum {
        StrongEmotions(0, EmotionsEnum.getStrongEmotions(), "EMO_Strong", EmotionGroupFilterEnum.StrongEmotionsFilter),
        BasicEmotions(1, EmotionsEnum.getBasicEmotions(), "EMO_Basic", EmotionGroupFilterEnum.BasicEmotionsFilter),
        MildEmotions(2, EmotionsEnum.getMildEmotions(), "EMO_Mild", EmotionGroupFilterEnum.MildEmotionsFilter),
        MixedEmotions(3, EmotionsEnum.getMixedEmotions(), "EMO_Mix", EmotionGroupFilterEnum.MixedEmotionsFilter),
        /**
         * The catch-all group has id -1 and a null emotion array, so getEmotions() returns null
         * here and callers must check before iterating.
         */
        AllEmotions(-1, null, "Emo_All", EmotionGroupFilterEnum.AllEmotionsFilter);

        /**
         * Ids 0 to 3 for the four real groups, and -1 for AllEmotions.
         */
        private final int circleIDNumber;
        private final EmotionsEnum[] emotions;
        /**
         * Label keys are stored as given, for example "EMO_Strong" or "Emo_All".
         */
        private String label;
        private EmotionGroupFilterEnum emotionGroupFilter;

        EmotionGroupsEnum(int circleIDNumber, EmotionsEnum[] emotions, String labelName, EmotionGroupFilterEnum emotionGroupFilterEnum) {
            this.circleIDNumber = circleIDNumber;
            this.emotions = emotions;
            label = labelName;
            emotionGroupFilter = emotionGroupFilterEnum;
        }

        /**
         * Returns the single array built at enum initialisation, not a fresh copy like the
         * EmotionsEnum list methods. Changes to it persist for every caller.
         */
        public EmotionsEnum[] getEmotions() {
            return this.emotions;
        }

        public int getCircleIDNumber() {
            return this.circleIDNumber;
        }

        public String getLabel() {
            return this.label;
        }

        public EmotionGroupFilterEnum getEmotionGroupFilter() {
            return this.emotionGroupFilter;
        }
    }
}
