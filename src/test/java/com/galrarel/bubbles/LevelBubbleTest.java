/*
 * Exercises LevelBubble on a plain Surface by setting its next bubble and running update with a 10
 * ms step, a collision distance of 40, a spacing of 50 before another shot may leave, and a final
 * argument of 50. Each test places grid bubbles, shoots, then reads the surface, the in-flight
 * shots, next and lost. The stop rule and the static drawGrid switch are checked separately, and
 * drawGrid is always restored afterwards.
 */
package com.galrarel.bubbles;

import static org.junit.Assert.*;

import com.galrarel.bubbles.BubbleHelper.Bubble;
import com.galrarel.bubbles.BubbleHelper.BubbleType;

import org.junit.Test;

/**
 * The rules of LevelBubble and the BubbleBehavior it runs: landing, popping, falling, walls, the
 * next shot, the stop rule and the drawGrid gate.
 */
public class LevelBubbleTest {
    private static final float COLLISION = 40.0F;
    private static final float CREATE_FAR = 50.0F;
    private final Surface<Bubble> surface = new Surface<>();
    /**
     * The left wall sits at surface.left, and the wall-bounce test depends on that.
     */
    private final LevelBubble level = new LevelBubble(surface.left, GameConfig.deadlineY);

    private void place(BubbleType type, int col, int row) {
        surface.set(col, row, BubbleHelper.createGridBubble(surface, type, col, row));
    }

    /** Shoots a bubble from (x, y) with the velocity and runs one 10 ms update. */
    private Bubble shoot(BubbleType type, float x, float y, float vx, float vy) {
        Bubble shot = BubbleHelper.createBubble(type, x, y, vx, vy);
        // Setting next is what fires the shot. One update can then launch it, move it and land it,
        // as the first test shows.
        level.next = shot;
        level.update(surface, 0.01F, COLLISION, CREATE_FAR, 50.0F);
        return shot;
    }

    @Test
    public void shotsLandInTheNearestFreeCellNextToABubbleOrAtTheTop() {
        place(BubbleType.RED, 5, 0);
        // The shot starts on the empty cell (5,1) under the red and moves upward (y grows
        // downward). It touches at once and lands there, leaving no shot in flight.
        Bubble shot = shoot(BubbleType.BLUE, surface.getCellX(5, 1), surface.getCellY(1), 0, -100);
        assertSame(shot, surface.get(5, 1));
        assertEquals(0, level.shots.size);

        // Near the top with no bubble beside it, the shot takes the top-row cell nearest its x,
        // which is column 8 here.
        Bubble top = shoot(BubbleType.BLUE, surface.getCellX(8, 0) + 3, 5, 0, -1000);
        assertSame(top, surface.get(8, 0));
        assertFalse(level.lost);
    }

    @Test
    public void moreThanMinMatchPopAndWhatNoLongerHangsFalls() {
        place(BubbleType.RED, 5, 0);
        // A red shot next to one red makes a pair, and a pair does not pop.
        shoot(BubbleType.RED, surface.getCellX(5, 1), surface.getCellY(1), 0, -100);
        assertNotNull("two of a colour stay", surface.get(5, 0));
        assertNotNull(surface.get(5, 1));

        // The shot is cleared from (5,1), then three reds are set up, with a green hanging under
        // (6,0).
        surface.set(5, 1, null);
        place(BubbleType.BLUE, 0, 0);
        place(BubbleType.RED, 6, 0);
        place(BubbleType.GREEN, 6, 1);
        // The red shot makes three reds at (5,0), (6,0) and (5,1), which pop. The green at (6,1)
        // is then linked to nothing and falls. The blue at (0,0) stays because it sits in the top
        // row.
        shoot(BubbleType.RED, surface.getCellX(5, 1), surface.getCellY(1), 0, -100);
        assertNull(surface.get(5, 0));
        assertNull(surface.get(6, 0));
        assertNull(surface.get(5, 1));
        assertNull("left hanging from nothing", surface.get(6, 1));
        assertNotNull(surface.get(0, 0));
    }

    @Test
    public void shotsBounceOffTheSideWalls() {
        // Moving 10 px left in 10 ms from 1 px inside the wall would cross it. Instead the shot is
        // clamped to surface.left and its x velocity turns positive.
        Bubble left = shoot(BubbleType.RED, surface.left + 1, 300, -1000, -1);
        assertEquals(surface.left, left.position.width, 0.001F);
        assertTrue(left.velocity.x > 0);
        level.shots.clear();
        // The right wall mirrors the left one, one bubble diameter further in, because the
        // position is the bubble's left edge.
        float right = GameConfig.sceneWidth - surface.left - GameConfig.bubbleDiameterPx;
        Bubble shot = shoot(BubbleType.RED, right - 1, 300, 1000, -1);
        assertEquals(right, shot.position.width, 0.001F);
        assertTrue(shot.velocity.x < 0);
    }

    @Test
    public void theNextShotWaitsUntilTheLastHasFlownFar() {
        // The first shot moves 10 px per update. The second is held while the first is still
        // within the 50 px spacing, and it is launched, clearing next, before the loop ends.
        Bubble first = shoot(BubbleType.RED, 200, 500, 0, -1000);
        Bubble second = BubbleHelper.createBubble(BubbleType.RED, 200, 500, 0, -1000);
        level.next = second;
        level.update(surface, 0.01F, COLLISION, CREATE_FAR, 50.0F);
        assertSame(second, level.next);
        for (int i = 0; i < 5; i++)
            level.update(surface, 0.01F, COLLISION, CREATE_FAR, 50.0F);
        assertNull(level.next);
        assertTrue(level.shots.contains(first, true) && level.shots.contains(second, true));
    }

    @Test
    public void landingFourRowsBelowTheLastLosesTheLevel() {
        // A column of alternating colours fills rows 0 to 3. The blue shot lands at row 4 with no
        // match, and that sets lost.
        place(BubbleType.RED, 5, 0);
        place(BubbleType.GREEN, 5, 1);
        place(BubbleType.RED, 5, 2);
        place(BubbleType.GREEN, 5, 3);
        shoot(BubbleType.BLUE, surface.getCellX(5, 4), surface.getCellY(4), 0, -100);
        assertNotNull(surface.get(5, 4));
        assertTrue(level.lost);
    }

    @Test
    public void stopRuleCountsFromTheLastUpdatedRow() {
        // Deadline 590. A y past it stops at once. Otherwise the answer depends on the row against
        // the remembered one and on the third argument, and a call with the last flag set leaves
        // the remembered row unchanged.
        LevelBubble rule = new LevelBubble(0, 590);
        assertTrue(rule.shouldStop(0, 591, 0, false));
        assertFalse(rule.shouldStop(7, 100, 0, false));
        assertTrue(rule.shouldStop(7, 100, 1, false));
        assertFalse("a check without update keeps the row", rule.shouldStop(3, 100, 1, true));
        assertFalse(rule.shouldStop(6, 100, 1, false));
        assertTrue(rule.shouldStop(7, 100, 1, false));
    }

    @Test
    public void withoutDrawGridNothingMovesOrDraws() {
        // drawGrid is static and shared by every test, so the finally puts it back.
        GameConfig.drawGrid = false;
        try {
            Bubble shot = shoot(BubbleType.RED, 200, 500, 0, -1000);
            assertSame(shot, level.next);
            assertEquals(500, shot.position.height, 0);
            // Null arguments pass here only because draw returns before it uses them.
            level.draw(null, 1, null);
        } finally {
            GameConfig.drawGrid = true;
        }
    }
}
