package com.galrarel.bubbles;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public final class LevelBubble extends BubbleBehavior {
    private float limit;
    private int lastRow;

    public LevelBubble(float padding, float limit) {
        super(padding);
        this.limit = limit;
    }

    /**
     * Stops past limit, or on collidedWith 1 at least four rows beyond the stored row, e.g. lastRow
     * 3 and cy 7. lastRow changes only when update is true, after the check.
     */
    @Override
    protected final boolean shouldStop(int cy, float y, int collidedWith, boolean update) {
        boolean stop = y > limit || (collidedWith == 1 && cy >= lastRow + 4);
        if (update)
            lastRow = cy;
        return stop;
    }

    @Override
    public final void update(Surface<BubbleHelper.Bubble> surface, float deltaTime, float collisionDist,
            float createFar, float snapSmooth) {
        // With drawGrid false this neither moves nor draws.
        if (!GameConfig.drawGrid)
            return;
        super.update(surface, deltaTime, collisionDist, createFar, snapSmooth);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha, ShapeRenderer shapes) {
        if (!GameConfig.drawGrid)
            return;
        super.draw(batch, parentAlpha, shapes);
    }
}
