/*
 * Drives a real BubblesGame through libGDX's headless backend, with StubGL20 as its GL. Every read
 * and write of game state is posted to the render thread, and the test then polls frames until the
 * expected result shows. One case is a touch that fires, lands and pops. The other is the level
 * cycle: filling rows, restarting on a loss and advancing once the surface is cleared.
 */
package com.galrarel.bubbles;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.example.shooter.device.StubGL20;
import com.galrarel.bubbles.BubbleHelper.BubbleType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs BubblesGame's frames under libGDX's headless backend.
 */
public class BubblesGameTest {
    /**
     * HeadlessApplication runs this game's loop on its own thread, which is why game state is only
     * touched through onRenderThread.
     */
    private final BubblesGame game = new BubblesGame();
    private HeadlessApplication app;

    @Before
    public void start() {
        // GL is set before the application is built, so the loop's first frames already find it.
        Gdx.gl = Gdx.gl20 = StubGL20.create();
        app = new HeadlessApplication(game);
    }

    @After
    public void stop() {
        // Ends the loop thread so that the next test starts with a fresh application.
        app.exit();
    }

    /** Runs the call between two frames and gives its answer. */
    private <T> T onRenderThread(Callable<T> call) throws Exception {
        // The runnable completes this future on the render thread. An exception from the call
        // comes back out of get wrapped in an ExecutionException, and a frame that never runs
        // fails the wait after 5 seconds.
        CompletableFuture<T> answer = new CompletableFuture<>();
        app.postRunnable(() -> {
            try {
                answer.complete(call.call());
            } catch (Exception e) {
                answer.completeExceptionally(e);
            }
        });
        return answer.get(5, TimeUnit.SECONDS);
    }

    /**
     * Polls at most 300 times, 10 ms apart plus one frame each. It then asserts once more, so a
     * condition that is never met fails the test instead of passing silently.
     */
    private void await(Callable<Boolean> condition) throws Exception {
        for (int frame = 0; frame < 300 && !onRenderThread(condition); frame++)
            Thread.sleep(10);
        assertTrue(onRenderThread(condition));
    }

    private static void place(Surface<BubbleHelper.Bubble> surface, BubbleType type, int col, int row) {
        // The bubble is built at its own cell before it is stored, so its position and its grid
        // slot agree.
        surface.set(col, row, BubbleHelper.createGridBubble(surface, type, col, row));
    }

    @Test
    public void aTouchShootsLandsAndPops() throws Exception {
        // Setup and touch share one runnable so that no frame can run between them.
        onRenderThread(() -> {
            game.surface = new Surface<>();
            place(game.surface, BubbleType.BLUE, 0, 0);
            place(game.surface, BubbleType.RED, 5, 0);
            place(game.surface, BubbleType.RED, 6, 0);
            // Swaps the queued shot for a still red one at the same spot, so the colour of the
            // shot is known.
            game.next = BubbleHelper.createBubble(BubbleType.RED, game.next.position.width, game.next.position.height, 0, 0);
            return game.touchDown((int) GameConfig.sceneWidth / 2, 100, 0, 0);
        });
        // The shot joins the reds at (5,0) and (6,0) to make three, which pop. The wait ends when
        // (5,0) is empty and no shot is still in flight.
        await(() -> game.surface.get(5, 0) == null && game.behavior.shots.size == 0);
        assertNotNull(game.surface.get(0, 0));
        assertNull(game.surface.get(6, 0));
        assertNull(game.surface.get(5, 1));
    }

    @Test
    public void levelsFillRowsAndAdvanceOnClearingOrRestartOnLoss() throws Exception {
        // Level 2 fills rows 0 to initialLayers + 1 and leaves the row below that empty.
        int level = onRenderThread(() -> {
            game.startLevel(2);
            return game.level;
        });
        assertEquals(2, level);
        assertNotNull(game.surface.get(10, GameConfig.initialLayers + 1));
        assertNull(game.surface.get(0, GameConfig.initialLayers + 2));
        onRenderThread(() -> {
            game.startLevel(40);
            return null;
        });
        // At level 40 the fill stops at row minRows / 2 − 1.
        assertNotNull(game.surface.get(0, GameConfig.minRows / 2 - 1));
        assertNull(game.surface.get(0, GameConfig.minRows / 2));

        // A loss is raised by hand. The game clears it and restarts the same level, so the level
        // stays 40.
        onRenderThread(() -> game.behavior.lost = true);
        await(() -> !game.behavior.lost);
        assertEquals(40, game.level);

        // An empty surface counts as cleared. The game moves on to 41 and stores 40 as LastLevel.
        onRenderThread(() -> game.surface = new Surface<>());
        await(() -> game.level == 41);
        assertEquals(40, GamePreferences.get().getInteger("LastLevel"));
    }
}
