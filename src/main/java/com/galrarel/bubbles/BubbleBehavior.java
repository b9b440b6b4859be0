/*
 * Runs one frame of the shooter's physics on each update call. It first passes every surface
 * bubble to BubbleHelper.steerBubble, then puts the waiting shot into flight when allowed, then
 * moves each flying shot. A shot bounces between the wall at padding and the scene's right edge,
 * and lands when it reaches the top row or comes close enough to a surface bubble. A landing fills
 * the nearest free cell, removes the shot's same-colour group when that group is large enough,
 * clears every bubble no longer joined to row 0, and asks the subclass's shouldStop whether the
 * level is lost. The surface from the last update is kept so that draw can show it.
 */
package com.galrarel.bubbles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.galrarel.bubbles.BubbleHelper.Bubble;
import com.galrarel.bubbles.BubbleHelper.GridCell;
import com.galrarel.geometry.Points.Size;

/**
 * Moves the shots and the bubbles on the surface: shots bounce off the side walls, land next to
 * the bubble they reach or at the top row, pop their same-colour group and drop what no longer
 * hangs from the top row. Subclasses say when a landing loses the level.
 */
public abstract class BubbleBehavior {
    /**
     * X of the left wall; the right wall is the scene width less this padding and one bubble
     * diameter.
     */
    protected final float padding;
    /** The shot the game hands over; it is taken once the last shot has landed or flown far. */
    public Bubble next;
    /** Set when a landing loses the level. */
    public boolean lost;
    /**
     * Shots in flight, oldest first; several can fly at once, and each is removed only when it
     * lands.
     */
    final Array<Bubble> shots = new Array<>();
    /**
     * The most recently taken shot and its start corner; they decide when the next shot may be
     * taken.
     */
    private Bubble last;
    private Size lastStart;
    /**
     * Set on each update and read by draw, so nothing of the surface is drawn before the first
     * update.
     */
    private Surface<Bubble> surface;

    public BubbleBehavior(float padding) {
        this.padding = padding;
    }

    /**
     * Called with the row the shot landed in, that row's top y, and 0 when the shot reached the
     * top row or 1 when it struck a bubble; true marks the level as lost.
     */
    protected abstract boolean shouldStop(int cy, float y, int collidedWith, boolean update);

    public void update(Surface<Bubble> surface, float deltaTime, float collisionDist,
            float createFar, float snapSmooth) {
        // The surface bubbles are steered before the shots move, so collisions are tested against
        // this frame's bubble positions.
        this.surface = surface;
        for (int row = 0; row < surface.rows; row++)
            for (int col = 0; col < surface.columns; col++) {
                Bubble bubble = surface.get(col, row);
                if (bubble != null)
                    BubbleHelper.steerBubble(bubble, surface, snapSmooth, GameConfig.cellFriction, deltaTime);
            }
        // On the first shot last is null, so contains is false and the shot is taken at once.
        // After that a new shot waits until the last one has landed or has travelled more than
        // createFar from its start.
        if (next != null && (!shots.contains(last, true) || distance(last.position, lastStart) > createFar)) {
            last = next;
            // The start is copied rather than referenced because position keeps changing as the
            // shot flies.
            lastStart = new Size(next.position.width, next.position.height);
            shots.add(next);
            next = null;
        }
        // The loop runs backwards because fly may remove the shot at i, which would skip the next
        // element in a forward loop.
        for (int i = shots.size - 1; i >= 0; i--)
            fly(surface, shots.get(i), deltaTime, collisionDist);
    }

    private void fly(Surface<Bubble> surface, Bubble shot, float deltaTime, float collisionDist) {
        BubbleHelper.moveBubble(shot, deltaTime);
        Size position = shot.position;
        // Positions are top-left corners, so the right limit leaves room for one diameter.
        float right = GameConfig.sceneWidth - padding - GameConfig.bubbleDiameterPx;
        // The shot is clamped onto the wall and its x velocity is given a sign, not flipped. A
        // shot that is still past the wall on the next frame therefore keeps heading inward
        // instead of bouncing back out.
        if (position.width < padding) {
            position.width = padding;
            shot.velocity.x = Math.abs(shot.velocity.x);
        } else if (position.width > right) {
            position.width = right;
            shot.velocity.x = -Math.abs(shot.velocity.x);
        }
        // With y growing downward, a corner at or above row 0's top means the shot reached the
        // ceiling (0). Otherwise -1 stays while no surface bubble lies within collisionDist (1).
        int collidedWith = position.height <= surface.getCellY(0) ? 0 : -1;
        // The row loop stops after the first row that holds a hit; the inner column loop still
        // finishes that row.
        for (int row = 0; row < surface.rows && collidedWith < 0; row++)
            for (int col = 0; col < surface.columns; col++) {
                Bubble bubble = surface.get(col, row);
                if (bubble != null && distance(bubble.position, position) <= collisionDist)
                    collidedWith = 1;
            }
        if (collidedWith >= 0) {
            // The shot is taken off the flight list before landing, so later frames never move it
            // again.
            shots.removeValue(shot, true);
            land(surface, shot, collidedWith);
        }
    }

    /**
     * Puts the shot into the free cell nearest to it, pops and drops, then asks shouldStop.
     */
    private void land(Surface<Bubble> surface, Bubble shot, int collidedWith) {
        // Squared distances are compared, which avoids a square root and keeps the order. For
        // example, dx 3 and dy 4 give 25.
        float nearest = Float.MAX_VALUE;
        for (int row = 0; row < surface.rows; row++)
            for (int col = 0; col < surface.columns; col++) {
                float dx = surface.getCellX(col, row) - shot.position.width;
                float dy = surface.getCellY(row) - shot.position.height;
                if (surface.get(col, row) == null && dx * dx + dy * dy < nearest) {
                    nearest = dx * dx + dy * dy;
                    shot.cell = new GridCell(col, row);
                }
            }
        // When every cell is full, no cell was chosen and the level is lost without any popping.
        if (shot.cell == null) {
            lost = true;
            return;
        }
        // The row is saved before popping, because the shot itself may be cleared from the
        // surface.
        int cy = shot.cell.row;
        surface.set(shot.cell.col, cy, shot);
        Array<Bubble> group = new Array<>();
        // The group always includes the shot, so a lone shot counts as 1.
        reach(surface, shot.cell.col, cy, shot.color, group);
        // A group pops only when it is strictly larger than minMatch. With minMatch 2, three
        // joined bubbles pop and two stay.
        if (group.size > GameConfig.minMatch)
            for (Bubble bubble : group)
                surface.set(bubble.cell.col, bubble.cell.row, null);
        // Every bubble of any colour joined to some row-0 bubble is collected; anything missing
        // from this set no longer hangs.
        Array<Bubble> hanging = new Array<>();
        for (int col = 0; col < surface.columns; col++)
            reach(surface, col, 0, null, hanging);
        // Loose bubbles are simply cleared from the grid. On an empty cell get returns null, which
        // is never in hanging, and setting it to null again changes nothing.
        for (int row = 0; row < surface.rows; row++)
            for (int col = 0; col < surface.columns; col++)
                if (!hanging.contains(surface.get(col, row), true))
                    surface.set(col, row, null);
        // The loss test runs after popping and clearing, so it sees the surface as it is left.
        if (shouldStop(cy, surface.getCellY(cy), collidedWith, true))
            lost = true;
    }

    /**
     * Adds to found the bubbles joined to the cell through neighbours of the colour, or of any
     * colour when colour is null.
     */
    private static void reach(Surface<Bubble> surface, int col, int row, BubbleHelper.BubbleColor color,
            Array<Bubble> found) {
        // Cells off the grid end the walk, so callers may pass neighbour indices of -1 or columns.
        if (col < 0 || row < 0 || col >= surface.columns || row >= surface.rows)
            return;
        Bubble bubble = surface.get(col, row);
        // The identity check in found marks visited bubbles and stops the recursion from looping
        // between neighbours.
        if (bubble == null || found.contains(bubble, true) || (color != null && bubble.color != color))
            return;
        found.add(bubble);
        // Odd rows sit half a cell right, so the diagonal neighbours in the rows above and below
        // are col-1 and col on even rows and col and col+1 on odd rows. For example, (3,2) reaches
        // (2,1), (3,1), (2,3) and (3,3), while (3,1) reaches (3,0), (4,0), (3,2) and (4,2).
        int shift = row % 2;
        reach(surface, col - 1, row, color, found);
        reach(surface, col + 1, row, color, found);
        for (int next = row - 1; next <= row + 1; next += 2) {
            reach(surface, col - 1 + shift, next, color, found);
            reach(surface, col + shift, next, color, found);
        }
    }

    /**
     * Both sizes are top-left corners of equal bubbles, so this equals the distance between their
     * centres.
     */
    private static float distance(Size a, Size b) {
        return (float) Math.hypot(a.width - b.width, a.height - b.height);
    }

    /**
     * Draws the surface's bubbles and the shots; the shape renderer is begun filled by the caller.
     */
    public void draw(Batch batch, float parentAlpha, ShapeRenderer shapes) {
        // Shots are drawn before the surface, so a surface bubble covers an overlapping shot.
        for (Bubble shot : shots)
            drawBubble(shapes, shot, parentAlpha);
        if (surface != null)
            for (int row = 0; row < surface.rows; row++)
                for (int col = 0; col < surface.columns; col++)
                    if (surface.get(col, row) != null)
                        drawBubble(shapes, surface.get(col, row), parentAlpha);
    }

    static void drawBubble(ShapeRenderer shapes, Bubble bubble, float parentAlpha) {
        // The colour is found by the enum constant's name in libGDX's Colors table, and
        // parentAlpha scales its alpha.
        Color color = Colors.get(bubble.color.name());
        shapes.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        float centre = GameConfig.bubbleDiameterPx / 2.0F;
        // The centre is the top-left corner plus half the diameter, while the radius comes from
        // its own constant.
        shapes.circle(bubble.position.width + centre, bubble.position.height + centre, GameConfig.bubbleRadius);
    }
}
