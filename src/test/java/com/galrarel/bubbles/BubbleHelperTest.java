/*
 * Unit checks of BubbleHelper's static helpers against a fresh Surface. They cover the colour/type
 * mapping and its null cases, building free and grid-anchored bubbles, movement by velocity, and
 * the two ways a grid bubble is pulled toward a cell. position.width and position.height act as
 * the x and y coordinates throughout.
 */
package com.galrarel.bubbles;

import static org.junit.Assert.*;

import com.galrarel.bubbles.BubbleHelper.Bubble;
import com.galrarel.bubbles.BubbleHelper.BubbleColor;
import com.galrarel.bubbles.BubbleHelper.BubbleType;

import org.junit.Test;

public class BubbleHelperTest {
    /**
     * Expected cell coordinates are read back from this default Surface instead of being
     * hard-coded, so the checks follow its geometry.
     */
    private final Surface<Bubble> surface = new Surface<>();

    @Test
    public void coloursAndTypesMapBothWays() {
        // Every colour must come back unchanged from its type. BOMB has no colour and a null
        // colour has no type, and both give null.
        for (int i = 0; i < BubbleColor.count(); i++)
            assertSame(BubbleColor.colorAt(i), BubbleHelper.toBubbleColor(BubbleHelper.toBubbleType(BubbleColor.colorAt(i))));
        assertNull(BubbleHelper.toBubbleColor(BubbleType.BOMB));
        assertNull(BubbleHelper.toBubbleType(null));
    }

    @Test
    public void createAndMove() {
        Bubble bubble = BubbleHelper.createBubble(BubbleType.GREEN, 10, 20, 100, -50);
        assertSame(BubbleColor.GREEN, bubble.color);
        // With a 0.02 s step, x is 10 + 100 × 0.02 = 12 and y is 20 + (−50) × 0.02 = 19, so the
        // position moves by velocity times delta.
        BubbleHelper.moveBubble(bubble, 0.02F);
        assertEquals(12, bubble.position.width, 0.0001F);
        assertEquals(19, bubble.position.height, 0.0001F);

        Bubble grid = BubbleHelper.createGridBubble(surface, BubbleType.RED, 3, 1);
        assertEquals(surface.getCellX(3, 1), grid.position.width, 0);
        assertEquals(surface.getCellY(1), grid.position.height, 0);
        // A grid bubble starts at rest.
        assertEquals(0, grid.velocity.x + grid.velocity.y, 0);
    }

    @Test
    public void snapsLerpTowardTheCellStepsRowsLower() {
        Bubble bubble = BubbleHelper.createGridBubble(surface, BubbleType.RED, 2, 1);
        bubble.velocity.x = 5;
        // A factor of 0.25 moves the bubble a quarter of the way from its row 1 cell to the row 2
        // cell of the same column, and it clears the x velocity.
        BubbleHelper.snapBubble(bubble, surface, 0.25F);
        assertEquals(surface.getCellY(1) + 0.25F * (surface.getCellY(2) - surface.getCellY(1)), bubble.position.height, 0.0001F);
        assertEquals(surface.getCellX(2, 1) + 0.25F * (surface.getCellX(2, 2) - surface.getCellX(2, 1)), bubble.position.width, 0.0001F);
        assertEquals(0, bubble.velocity.x, 0);

        // With 0 steps the bubble returns onto its row 1 cell whatever the factor. With 2 steps at
        // 0.5 it ends exactly one row lower, on row 2.
        BubbleHelper.snapBubbleStep(bubble, surface, 0, 0.7F);
        assertEquals(surface.getCellY(1), bubble.position.height, 0.0001F);
        BubbleHelper.snapBubbleStep(bubble, surface, 2, 0.5F);
        assertEquals(surface.getCellY(2), bubble.position.height, 0.0001F);
    }

    @Test
    public void steerSpringsTowardTheCellAndDumps() {
        Bubble bubble = BubbleHelper.createGridBubble(surface, BubbleType.RED, 2, 1);
        bubble.position.height -= 10;
        // The bubble sits 10 px short of its cell. Spring 50 × 10 × 0.02 adds 10 to the velocity,
        // damping 0.9 leaves 9, and the move is 9 × 0.02 = 0.18.
        BubbleHelper.steerBubble(bubble, surface, 50, 0.9F, 0.02F);
        assertEquals(9, bubble.velocity.y, 0.0001F);
        assertEquals(surface.getCellY(1) - 10 + 0.18F, bubble.position.height, 0.0001F);
    }
}
