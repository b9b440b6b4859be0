/*
 * Runs the libGDX shooter on a y-down camera and is its own input processor. create starts the
 * level after the saved one, and startLevel builds a fresh surface, a LevelBubble rule and a
 * waiting next bubble. A touch above that bubble aims it and hands it to the behaviour, and a new
 * next bubble takes its place. Each render advances the behaviour, restarts a lost level, saves
 * progress and moves on when the surface empties, then draws everything with one filled
 * ShapeRenderer pass.
 */
package com.galrarel.bubbles;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.galrarel.bubbles.BubbleHelper.Bubble;
import com.galrarel.bubbles.BubbleHelper.BubbleColor;

import java.util.Random;

/**
 * The bubble shooter: plays the level after LastLevel in the game's preferences. A touch shoots
 * the shown next bubble from the bottom centre toward it; clearing the surface raises LastLevel
 * and starts the next level, a lost level starts again.
 */
public class BubblesGame extends InputAdapter implements ApplicationListener {
    /**
     * Shot speed in scene units per second, whatever direction the shot is aimed.
     */
    private static final float SHOT_SPEED = 800.0F;
    /**
     * Shots land at 0.9 of a diameter, so they touch slightly before the circles meet.
     */
    private static final float COLLISION_DIST = GameConfig.bubbleDiameterPx * 0.9F;
    /**
     * A further shot may leave once the previous one is three diameters from its start.
     */
    private static final float CREATE_FAR = GameConfig.bubbleDiameterPx * 3.0F;
    private static final float SNAP_SMOOTH = 50.0F;

    private final Random random = new Random();
    private OrthographicCamera camera;
    private SpriteBatch batch;
    private ShapeRenderer shapes;
    /**
     * These factors turn screen pixels into scene units and are set by resize.
     */
    private float scaleX = 1.0F;
    private float scaleY = 1.0F;
    int level;
    Surface<Bubble> surface;
    LevelBubble behavior;
    Bubble next;

    @Override
    public void create() {
        camera = new OrthographicCamera();
        // A y-down camera keeps drawing in the same coordinates as the surface rows and touch
        // input.
        camera.setToOrtho(true, GameConfig.sceneWidth, GameConfig.screenHeight);
        batch = new SpriteBatch();
        shapes = new ShapeRenderer();
        Gdx.input.setInputProcessor(this);
        // A missing LastLevel reads as 0 through libGDX preferences, so a first launch plays level
        // 1.
        startLevel(GamePreferences.get().getInteger("LastLevel") + 1);
    }

    /**
     * Level n fills initialLayers + n rows, at most half the surface, with random bubbles.
     */
    void startLevel(int level) {
        this.level = level;
        surface = new Surface<>();
        // The rows are capped at half the surface, so with 12 rows a high level still starts with
        // at most 6 filled rows.
        int rows = Math.min(GameConfig.initialLayers + level, surface.rows / 2);
        for (int row = 0; row < rows; row++)
            for (int col = 0; col < surface.columns; col++)
                surface.set(col, row, BubbleHelper.createGridBubble(surface, randomType(), col, row));
        // The surface's left edge is used as padding, so shots bounce at the grid's sides.
        behavior = new LevelBubble(surface.left, GameConfig.deadlineY);
        // The stop rule counts new rows from the lowest row filled.
        behavior.shouldStop(rows - 1, 0.0F, 0, true);
        // The waiting bubble is centred across the scene, two diameters above the bottom.
        next = BubbleHelper.createBubble(randomType(), (GameConfig.sceneWidth - GameConfig.bubbleDiameterPx) / 2.0F,
                GameConfig.screenHeight - 2.0F * GameConfig.bubbleDiameterPx, 0.0F, 0.0F);
    }

    private BubbleHelper.BubbleType randomType() {
        return BubbleHelper.toBubbleType(BubbleColor.colorAt(random.nextInt(GameConfig.colorsInPlay)));
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The aim runs from the waiting bubble's centre to the touch in scene units.
        float dx = screenX * scaleX - (next.position.width + GameConfig.bubbleDiameterPx / 2.0F);
        float dy = screenY * scaleY - (next.position.height + GameConfig.bubbleDiameterPx / 2.0F);
        // Touches at or below the bubble's centre are ignored, which also keeps length above zero.
        // Touches are also ignored while the behaviour still holds an untaken shot.
        if (dy >= 0.0F || behavior.next != null)
            return false;
        float length = (float) Math.hypot(dx, dy);
        // The direction is normalised and scaled, so every shot has the same speed. For example,
        // dx 0 and dy -50 give a velocity of (0, -800).
        next.velocity.x = dx / length * SHOT_SPEED;
        next.velocity.y = dy / length * SHOT_SPEED;
        behavior.next = next;
        // The shot now belongs to the behaviour; a fresh bubble waits in the same place.
        next = BubbleHelper.createBubble(randomType(), next.position.width, next.position.height, 0.0F, 0.0F);
        return true;
    }

    @Override
    public void render() {
        // The step is capped at 1/30 s, so at 800 units/s a slow frame moves a shot at most about
        // 26.7 units.
        behavior.update(surface, Math.min(Gdx.graphics.getDeltaTime(), 1.0F / 30.0F), COLLISION_DIST, CREATE_FAR,
                SNAP_SMOOTH);
        if (behavior.lost) {
            startLevel(level);
        } else if (surface.isEmpty()) {
            // The level is saved and flushed before the next level starts, so a relaunch resumes
            // after it.
            GamePreferences.get().put("LastLevel", level);
            GamePreferences.flush();
            startLevel(level + 1);
        }
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        shapes.setProjectionMatrix(camera.combined);
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        // The behaviour draws inside this filled begin/end pair, as its draw requires.
        behavior.draw(batch, 1.0F, shapes);
        BubbleBehavior.drawBubble(shapes, next, 1.0F);
        shapes.end();
    }

    @Override
    public void resize(int width, int height) {
        // These ratios map touch pixels onto the scene size the camera was set to.
        scaleX = GameConfig.sceneWidth / width;
        scaleY = GameConfig.screenHeight / height;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        batch.dispose();
        shapes.dispose();
    }
}
