/*
 * Holds the game's tunables and shared state as public static mutable fields, with no methods.
 * Initializers run once, in textual order, when the class is first used. Fields derived from
 * earlier ones capture those values at that moment and never follow later writes. Other classes
 * read the fields directly: LevelBubble checks drawGrid on every update and draw, and
 * CrossPromotionAnalytics builds its endpoint from serverUrl when it loads.
 */
package com.galrarel.bubbles;

import com.badlogic.gdx.graphics.Color;

public final class GameConfig {
    public static boolean soundEnabled = true;
    /**
     * Fields with no initializer, here and below, start at Java defaults: 0.0f, 0 or false.
     */
    public static float offsetX;
    public static float offsetY;
    public static float shadowAlpha = 0.2509804F;
    /**
     * LevelBubble reads this on each call, so setting it false stops that bubble's updates and
     * drawing from its next call, and nothing it holds changes meanwhile.
     */
    public static boolean drawGrid = true;
    public static float deadlineY = 590.0F;
    public static boolean paused;
    public static boolean vibrateOnPop = true;
    public static boolean notificationsEnabled = true;
    public static boolean hapticEnabled = true;
    public static boolean tutorialEnabled = true;
    public static boolean levelComplete;
    public static boolean premiumUser;
    public static boolean rateDialogShown = true;
    public static boolean tournamentMode;
    public static boolean analyticsEnabled = true;
    public static boolean adsEnabled = true;
    public static boolean debugMode;
    /**
     * gridLeftInner and gridLeftOuter add 12 and 22 to this value only at class initialization;
     * writing gridLeft later leaves them at 127 and 137.
     */
    public static float gridLeft = 115.0F;
    public static float gridTop = 270.0F;
    public static float panelWidth = 400.0F;
    public static float gameOverY = 520.0F;
    public static float buttonY = 280.0F;
    public static String savePrefix = "SuperNova_Bubble_Shooter_";
    /**
     * This is an int, while comboSize holds the same 34 as a float; the two are separate fields.
     */
    public static int bubbleDiameterPx = 34;
    public static float hudScale = 1.0F;
    public static float menuX = 225.0F;
    public static int coinSize = 34;
    public static float soundVolume = 1.0F;
    public static boolean soundOnPause;
    public static float uiScale = 1.0F;
    /**
     * The bomb, stone, rainbow and fire groups start with the same 30, 30 and 35 values but are
     * separate fields that change independently.
     */
    public static int bombCount = 30;
    public static float bombWidth = 30.0F;
    public static float bombHeight = 35.0F;
    public static int stoneCount = 30;
    public static float stoneWidth = 30.0F;
    public static float stoneHeight = 35.0F;
    public static int rainbowCount = 30;
    public static float rainbowWidth = 30.0F;
    public static float rainbowHeight = 35.0F;
    public static int fireCount = 30;
    public static float fireWidth = 30.0F;
    public static float fireHeight = 35.0F;
    public static boolean hintsEnabled = true;
    public static float panelY = 260.0F;
    public static float shooterY = 410.0F;
    public static float leftMargin = 80.0F;
    public static float rightMargin = 530.0F;
    public static float scoreX = 180.0F;
    public static float maxY = 600.0F;
    public static float levelTextY = 390.0F;
    public static float bubbleRadius = 15.0F;
    public static float bubbleSpacing = 15.0F;
    public static float sceneMargin = 50.0F;
    public static float screenHeight = 640.0F;
    /**
     * alphaMax and alphaFull both start at 255 as separate fields.
     */
    public static float alphaMax = 255.0F;
    public static boolean musicEnabled = true;
    public static float alphaFull = 255.0F;
    public static float sceneWidth = 480.0F;
    public static float sceneMarginBottom = 50.0F;
    public static float buttonWidth = 120.0F;
    public static float buttonHeight = 80.0F;
    public static int bottomBarHeight = 60;
    public static float strokeWidth = 2.0F;
    public static float popupX = 190.0F;
    public static String userId = "";
    public static boolean vibrateEnabled = true;
    public static boolean networkAvailable;
    public static boolean fastLaunch = true;
    public static boolean logEnabled = true;
    public static int scorePerBubble = 250;
    public static int comboThreshold = 100;
    public static int comboMultiplierBase = 100;
    public static int shotsPerRow = 1;
    public static int levelsPerPage = 36;
    public static int minMatch = 2;
    public static boolean rewardedAdPending;
    public static String userToken = "";
    public static String sessionId = "";
    public static boolean firstLaunch;
    public static boolean sessionEnded;
    public static int dialogWidth = 240;
    public static int dialogOffsetY = 80;
    public static int dialogHeight = 180;
    public static int dialogButtonWidth = 240;
    public static int tipX = 350;
    public static int highScoreY = 330;
    public static int highScoreX = 350;
    public static int tipY = 160;
    public static int tipWidth = 30;
    public static float bottomY = 630.0F;
    public static float titleY = 55.0F;
    public static boolean showTitle = true;
    public static float titleScale = 0.7F;
    public static float titleX = 285.0F;
    public static String classicTestKey = "test_new_classic";
    public static String cpmProbabilityKey = "cpm_probability";
    public static String wadUrlKey = "wad_url";
    public static int levelCount = 101;
    public static int difficultyLevels = 5;
    public static int colorsInPlay = 4;
    public static int rewardRow = 30;
    public static int maxScore = 100;
    public static int hintCount = 5;
    public static int continuesAllowed = 2;
    public static int fontSizeSmall = 23;
    public static int fontSizeStep = 1;
    public static int fontSizeLarge = 26;
    public static float lineSpacing = 2.0F;
    public static boolean shadowsEnabled = true;
    public static int fullWidth = 640;
    public static int fullHeightHalf = 60;
    public static boolean particlesEnabled = true;
    /**
     * levelPrefix holds the same text in a separate field, so changing one leaves the other as it
     * was.
     */
    public static String prefixNew = "new_";
    public static float bottomMarginY = 605.0F;
    public static float launcherX = 148.0F;
    public static float launcherY = 460.0F;
    public static float launcherScale = 0.9F;
    public static float launcherOffset = 55.0F;
    public static float launcherRotation;
    public static boolean launcherVisible = true;
    public static int shotsBonus = 1;
    public static int dropInterval = 50;
    /**
     * This is the divisor for dropCellWidth and scoreCellWidth. Those are float expressions, so an
     * initializer of 0 would make them Infinity rather than throw.
     */
    public static int columnCount = 11;
    /**
     * cellScaleX enters dropCenterX, scoreCenterX and both cell widths, while cellScaleY enters
     * only the widths; all of these are read once, at load.
     */
    public static float cellScaleX = 1.0F;
    public static float cellScaleY = 1.0F;
    public static float cellFriction = 0.9F;
    public static float fallGravity = 1200.0F;
    public static float bounceFactor = 0.2F;
    public static float dragFactor = 0.08F;
    public static float fallDelay = 30.0F;
    public static float popRadius = 58.0F;
    public static float popDelay = 60.0F;
    public static float popBottomY = 633.0F;
    public static boolean hintShown;
    public static boolean lowQuality;
    public static int hudX = 345;
    public static int hudY = 130;
    public static boolean sessionActive;
    public static int pauseButtonX = 70;
    public static int pauseButtonY = 130;
    public static int debugCounter;
    public static int hintX = 18;
    public static int hintY = 11;
    /**
     * Of the preview fields, only previewScaleX feeds hudMidX; at 1.0 it leaves 480 / 2 + 75 =
     * 315.
     */
    public static float previewScaleX = 1.0F;
    public static float previewScaleY = 1.0F;
    public static float previewFriction = 0.95F;
    public static float previewDelay = 30.0F;
    /**
     * Seeds screenBottomCopy, gameBottomY, hudBottomY, dropTopY and scoreTopY at load.
     */
    public static float screenBottom = 633.0F;
    public static float previewRadius = 49.0F;
    public static float previewSpeed = 100.0F;
    public static float previewDrag = 0.08F;
    public static float previewBounce = 0.2F;
    public static float previewGravity = 1200.0F;
    /**
     * angleScale, angleMin, angleBase and angleStep are copied into angleScaleCopy, angleMinCopy,
     * angleBaseCopy and angleStepCopy further down, while angleOffset is not copied.
     */
    public static float angleScale = 2.0F;
    public static float angleOffset;
    public static float angleBase;
    public static float angleMin = -90.0F;
    public static boolean reducedMotion;
    public static float angleStep = 10.0F;
    public static String levelPrefix = "new_";
    public static float dropStartY = 585.0F;
    public static float dropBounce = 0.2F;
    public static float dropScale = 1.12F;
    public static float dropDelay = 30.0F;
    public static float dropOffsetX;
    public static float dropOffsetY;
    public static float dropGravity = 1200.0F;
    public static float dropDrag = 0.1F;
    public static float dropSpread = 6.0F;
    public static float dropMinY = 570.0F;
    public static float dropMaxY = 632.0F;
    public static float scoreDelay = 30.0F;
    public static float scoreBounce = 0.2F;
    public static float scoreStep = 10.0F;
    public static float scoreY = 610.0F;
    public static float scoreOffsetX;
    public static float scoreFriction = 0.9F;
    public static boolean scoreVisible = true;
    public static boolean comboVisible = true;
    public static float comboX = 195.0F;
    public static float comboSize = 34.0F;
    public static float comboOffsetY;
    public static float comboAngle = 360.0F;
    public static float comboY = 401.0F;
    public static float cellPadding = 12.0F;
    public static int maxCombo = 10000;
    public static float comboDuration = 600.0F;
    public static float comboFriction = 0.9F;
    public static float comboFontSize = 18.0F;
    public static boolean comboEnabled = true;
    public static int maxBonus = 10000;
    public static int bonusMultiplier = 2;
    public static int maxPoints = 10000;
    public static float bonusGravity = 1400.0F;
    public static float bonusDrag = 0.1F;
    public static boolean bonusEnabled = true;
    public static float hiddenPosition = -80.0F;
    public static boolean effectsEnabled = true;
    public static boolean starsEnabled = true;
    public static float starScale = 1.0F;
    public static float starGravity = 1200.0F;
    public static float starFriction = 0.9F;
    public static float starSpread = 5.0F;
    public static String adNetwork = "admob";
    public static float effectMaxY = 600.0F;
    public static float effectAlpha = 0.6F;
    public static float minY = 200.0F;
    public static float effectWidth = 300.0F;
    public static float effectDrag = 0.03F;
    public static float effectGravity = 1100.0F;
    public static float effectScale = 0.5F;
    public static float effectFriction = 0.9F;
    public static float effectDelay = 30.0F;
    public static float effectY = 565.0F;
    public static float effectSize = 40.0F;
    public static float effectSpeed = 100.0F;
    public static float effectDragMin = 0.08F;
    public static float effectBounce = 0.2F;
    public static float shakeX;
    public static float shakeY;
    public static float shakeAngle;
    public static float leftWallX = 4.0F;
    public static float leftWallHeight = 860.0F;
    public static float rightWallOffset = -4.0F;
    public static float rightWallY;
    public static float rightWallWidth = 4.0F;
    public static float rightWallHeight = 860.0F;
    public static boolean leftWallVisible = true;
    public static boolean rightWallVisible = true;
    public static float footerHeight = 32.0F;
    public static float footerOffsetY;
    public static float footerX = 530.0F;
    public static float footerSize = 40.0F;
    public static float footerY = 620.0F;
    public static float footerWidth = 260.0F;
    public static float footerMargin = 50.0F;
    public static float footerPadding = 15.0F;
    public static float footerSpacing = 10.0F;
    public static float footerTextY = 390.0F;
    public static float footerTextSpacing = 10.0F;
    public static int minLevel = 1;
    public static int maxLevel = 10000;
    public static float menuY = 265.0F;
    public static float menuHeight = 600.0F;
    public static float menuAspect = 0.9166667F;
    public static float menuWidth = 300.0F;
    public static float menuMaxY = 600.0F;
    public static float menuMaxX = 700.0F;
    public static boolean menuAnimated = true;
    public static int retryCount = 2;
    public static int maxRetries = 3;
    public static int timeoutSeconds = 15;
    public static int pingInterval = 9;
    public static int batchSize = 10;
    public static int rowHeight = 40;
    public static boolean gameStarted;
    public static boolean gamePaused;
    public static boolean gameVisible = true;
    public static float densityScale = 2.0F;
    public static float zoomScale = 1.0F;
    public static boolean landscape;
    /**
     * screenWidth, not sceneWidth, feeds hudMidX and the drop and score center and width fields;
     * both start at 480 but change separately.
     */
    public static float screenWidth = 480.0F;
    public static float designWidth = 800.0F;
    public static float designHeightHalf = 300.0F;
    public static float halfScale = 0.5F;
    public static float maxTimerMillis = 1000.0F;
    public static float minTimerMillis = 85.0F;
    public static float timerStep = 20.0F;
    public static int initialLayers = 2;
    public static int maxLayers = 3;
    public static float speedScale = 1.0F;
    public static int minRows = 15;
    public static float probabilityFirebase = 0.1F;
    /**
     * CrossPromotionAnalytics reads this once when it loads. CustomAnalytics builds its endpoint
     * from its own literal and does not read this field.
     */
    public static String serverUrl = "http://analytics.example";
    /**
     * These arrays are shared and non-final, so writing an element or assigning a new array
     * changes what every reader sees next.
     */
    public static String[] adNetworks = {"admob"};
    public static String[] interstitialNetworks = {"admob_int_video", "admob"};
    public static String[] fonts = {"font.ttf", "10763_0.otf"};
    /**
     * Derived fields refer back to GameConfig by name and sit below their sources. A qualified
     * read of a field declared further down would see its default 0 instead of its initializer.
     */
    public static float gridLeftInner = GameConfig.gridLeft + 12.0F;
    public static float gridLeftOuter = GameConfig.gridLeft + 22.0F;
    /**
     * These copies hold the load-time values 15, 640 and 480 and stay independent of their sources
     * afterwards.
     */
    public static float bubbleRadiusCopy = GameConfig.bubbleRadius;
    public static float screenHeightCopy = GameConfig.screenHeight;
    public static float sceneWidthCopy = GameConfig.sceneWidth;
    /**
     * These fields hold the same Color.WHITE object, so any change to that object's state shows through
     * all of them.
     */
    public static Color whiteAlpha = Color.WHITE;
    public static Color defaultColor = Color.WHITE;
    /**
     * Each new Color is a separate instance even when the arguments match, so these four can be
     * changed independently.
     */
    public static Color lightCyan = new Color(0.52156866F, 0.8901961F, 0.99607843F, 1.0F);
    public static Color lightCyan2 = new Color(0.52156866F, 0.8901961F, 0.99607843F, 1.0F);
    public static Color mint = new Color(0.52156866F, 0.8901961F, 0.99607843F, 1.0F);
    public static Color mint2 = new Color(0.52156866F, 0.8901961F, 0.99607843F, 1.0F);
    /**
     * These are also the shared Color.WHITE, as are inkAlpha and inkColor. Calling set on any of
     * the six, such as clearColor, changes libGDX's Color.WHITE itself for every user of that
     * constant.
     */
    public static Color clearColor = Color.WHITE;
    public static Color clearColor2 = Color.WHITE;
    /**
     * Holds 630, taken from bottomY at load.
     */
    public static float bottomYCopy = GameConfig.bottomY;
    public static Color inkAlpha = Color.WHITE;
    /**
     * The fourth argument is alpha; at 0.5, this is the only color constructed here that is not
     * fully opaque.
     */
    public static Color transparentGray = new Color(0.20784314F, 0.20784314F, 0.20784314F, 0.5F);
    public static Color indigo = new Color(0.25490198F, 0.27058825F, 0.6F, 1.0F);
    public static Color inkColor = Color.WHITE;
    public static float screenBottomCopy = GameConfig.screenBottom;
    /**
     * Worked at load: 480 × 1 / 2 + 75 = 315.
     */
    public static float hudMidX = GameConfig.screenWidth * GameConfig.previewScaleX / 2.0F + 75.0F;
    /**
     * 633 - 110 = 523, the same as scoreTopY.
     */
    public static float hudBottomY = GameConfig.screenBottom - 110.0F;
    /**
     * These four hold 2, -90, 0 and 10.
     */
    public static float angleScaleCopy = GameConfig.angleScale;
    public static float angleMinCopy = GameConfig.angleMin;
    public static float angleBaseCopy = GameConfig.angleBase;
    public static float angleStepCopy = GameConfig.angleStep;
    /**
     * These hold 148 and 460, taken from launcherX and launcherY at load.
     */
    public static float launcherXCopy = GameConfig.launcherX;
    public static float launcherYCopy = GameConfig.launcherY;
    /**
     * Equals scoreCenterX: 480 × 1 / 2 + 75 = 315, using cellScaleX rather than previewScaleX.
     */
    public static float dropCenterX = GameConfig.screenWidth * GameConfig.cellScaleX / 2.0F + 75.0F;
    /**
     * Evaluated left to right: 480 × 1 / 11 ≈ 43.64, then × 1, then + 15 ≈ 58.64. scoreCellWidth
     * repeats the formula but is a separate field.
     */
    public static float dropCellWidth = GameConfig.screenWidth * GameConfig.cellScaleX / GameConfig.columnCount * GameConfig.cellScaleY + 15.0F;
    /**
     * 633 - 115 = 518, five less than scoreTopY.
     */
    public static float dropTopY = GameConfig.screenBottom - 115.0F;
    public static float scoreTopY = GameConfig.screenBottom - 110.0F;
    public static float scoreCenterX = GameConfig.screenWidth * GameConfig.cellScaleX / 2.0F + 75.0F;
    public static float scoreCellWidth = GameConfig.screenWidth * GameConfig.cellScaleX / GameConfig.columnCount * GameConfig.cellScaleY + 15.0F;
    public static float footerYCopy = GameConfig.footerY;
    /**
     * The components are red, green, blue and alpha in the range 0 to 1, and each of these six is
     * its own instance.
     */
    public static Color red = new Color(0.8F, 0.0F, 0.0F, 1.0F);
    public static Color green = new Color(0.0F, 0.8F, 0.0F, 1.0F);
    public static Color blue = new Color(0.14509805F, 0.14509805F, 0.70980394F, 1.0F);
    public static Color magenta = new Color(0.8117647F, 0.105882354F, 0.58431375F, 1.0F);
    public static Color purple = new Color(0.50980395F, 0.14901961F, 0.89411765F, 1.0F);
    public static Color yellow = new Color(1.0F, 0.8666667F, 0.0F, 1.0F);
    /**
     * Takes screenBottom's load-time value, 633.
     */
    public static float gameBottomY = GameConfig.screenBottom;
}
