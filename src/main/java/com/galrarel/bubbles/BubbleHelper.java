/*
 * Static helpers that convert between BubbleType and BubbleColor, create bubbles and move them. A
 * Bubble holds a mutable Size position, whose width and height serve as x and y, and a Point
 * velocity, which moveBubble, the snap methods and steerBubble rewrite in place. Grid bubbles
 * carry a GridCell whose pixel spot comes from Surface.getCellX and getCellY. Snapping zeroes
 * velocity and places the bubble between its cell and a lower row, while steering springs it
 * toward the cell.
 */
package com.galrarel.bubbles;

import com.galrarel.geometry.Points.Point;
import com.galrarel.geometry.Points.Size;

public final class BubbleHelper {
    /**
     * BOMB and STONE fall to default and give null. A null type throws NullPointerException, as
     * any switch on a null enum does.
     */
    public static BubbleColor toBubbleColor(BubbleType type) {
        switch (type) {
            case RED:
                return BubbleColor.RED;
            case GREEN:
                return BubbleColor.GREEN;
            case BLUE:
                return BubbleColor.BLUE;
            case CYAN:
                return BubbleColor.CYAN;
            case MAGENTA:
                return BubbleColor.MAGENTA;
            case YELLOW:
                return BubbleColor.YELLOW;
            case ORANGE:
                return BubbleColor.ORANGE;
            case BROWN:
                return BubbleColor.BROWN;
            default:
                return null;
        }
    }

    public static BubbleType toBubbleType(BubbleColor color) {
        if (color == null)
            return null;
        switch (color) {
            case RED:
                return BubbleType.RED;
            case GREEN:
                return BubbleType.GREEN;
            case BLUE:
                return BubbleType.BLUE;
            case CYAN:
                return BubbleType.CYAN;
            case MAGENTA:
                return BubbleType.MAGENTA;
            case YELLOW:
                return BubbleType.YELLOW;
            case ORANGE:
                return BubbleType.ORANGE;
            case BROWN:
                return BubbleType.BROWN;
            default:
                return null;
        }
    }

    /**
     * Euler step, with width as x and height as y. Example: velocity (100, -50) and deltaTime 0.02
     * move the bubble by (2, -1).
     */
    public static void moveBubble(Bubble bubble, float deltaTime) {
        float dx = bubble.velocity.x * deltaTime;
        float dy = bubble.velocity.y * deltaTime;
        bubble.position.width = bubble.position.width + dx;
        bubble.position.height = bubble.position.height + dy;
    }

    /**
     * Needs bubble.cell. The zeroed velocity keeps later moveBubble calls from drifting it off the
     * placed spot; smooth 0 puts it on its cell, and 1 on the same column one row down.
     */
    public static void snapBubble(Bubble bubble, Surface<Bubble> surface, float smooth) {
        GridCell cell = bubble.cell;
        Point velocity = bubble.velocity;
        velocity.y = 0.0f;
        velocity.x = 0.0f;
        // getCellX takes the row too, so the column's x is looked up again for the lower row
        // rather than reused.
        float topleftX = surface.getCellX(cell.col, cell.row);
        float topleftY = surface.getCellY(cell.row);
        float toX = surface.getCellX(cell.col, cell.row + 1);
        float toY = surface.getCellY(cell.row + 1);
        lerpBubble(bubble, topleftX, topleftY, toX, toY, smooth);
    }

    /**
     * step 1 matches snapBubble, and step 0 holds the bubble on its cell whatever smooth is.
     */
    public static void snapBubbleStep(Bubble bubble, Surface<Bubble> surface, int step, float smooth) {
        GridCell cell = bubble.cell;
        Point velocity = bubble.velocity;
        velocity.y = 0.0f;
        velocity.x = 0.0f;
        float topleftX = surface.getCellX(cell.col, cell.row);
        float topleftY = surface.getCellY(cell.row);
        float toX = surface.getCellX(cell.col, cell.row + step);
        float toY = surface.getCellY(cell.row + step);
        lerpBubble(bubble, topleftX, topleftY, toX, toY, smooth);
    }

    /**
     * Example: topleftY 100, toY 130 and smooth 0.25 give 100 + 0.25 × 30 = 107.5; a smooth
     * outside 0 to 1 extrapolates past either end.
     */
    private static void lerpBubble(Bubble bubble, float topleftX, float topleftY,
            float toX, float toY, float smooth) {
        Size position = bubble.position;
        position.width = topleftX + smooth * (toX - topleftX);
        position.height = topleftY + smooth * (toY - topleftY);
    }

    /**
     * Springs the bubble toward its cell's position, so cell must be set. Velocity gains offset ×
     * smooth × deltaTime, then keeps the fraction damping once per call, whatever deltaTime is.
     * Example: 10 px short, smooth 50, deltaTime 0.02, damping 0.9 gives +10, then 9, then a 0.18
     * px step.
     */
    public static void steerBubble(Bubble bubble, Surface<Bubble> surface, float smooth, float damping, float deltaTime) {
        GridCell cell = bubble.cell;
        float bx = surface.getCellX(cell.col, cell.row);
        float by = surface.getCellY(cell.row);
        Point velocity = bubble.velocity;
        Size position = bubble.position;
        velocity.x = velocity.x + (bx - position.width) * smooth * deltaTime;
        velocity.y = velocity.y + (by - position.height) * smooth * deltaTime;
        velocity.x = velocity.x * damping;
        velocity.y = velocity.y * damping;
        // Moves by the velocity just updated, so this call's pull and damping already shape this
        // step.
        moveBubble(bubble, deltaTime);
    }

    public static final class Bubble {
        public Size position;
        public Point velocity;
        public BubbleColor color;
        public BubbleType type;
        public GridCell cell;
        public float speed;

        /**
         * Leaves cell null; the snap and steer methods read cell.col and cell.row, so such a
         * bubble needs a cell before those are called.
         */
        public Bubble(Size position, Point velocity, BubbleType type) {
            this.position = position;
            this.velocity = velocity;
            this.type = type;
            // Derived once here; a later change to type does not update it, and BOMB or STONE give
            // null.
            this.color = toBubbleColor(type);
        }

        public Bubble(Size position, Point velocity, GridCell cell, BubbleType type) {
            this.position = position;
            this.velocity = velocity;
            this.cell = cell;
            this.type = type;
            this.color = toBubbleColor(type);
        }
    }

    public static final class GridCell {
        public int row;
        public int col;

        /**
         * Takes (col, row), the reverse of the field order.
         */
        public GridCell(int col, int row) {
            this.col = col;
            this.row = row;
        }
    }

    public enum BubbleType {
        RED, GREEN, BLUE, CYAN, MAGENTA, YELLOW, ORANGE, BROWN, BOMB, STONE;
    }

    public enum BubbleColor {
        RED, GREEN, BLUE, CYAN, MAGENTA, YELLOW, ORANGE, BROWN;

        /**
         * values() allocates a new array on each call, so one copy is cached.
         */
        private static final BubbleColor[] colors = values();

        /**
         * index runs from 0 to count() - 1 in declaration order, so 2 gives BLUE; any other index
         * throws ArrayIndexOutOfBoundsException.
         */
        public static BubbleColor colorAt(int index) {
            return colors[index];
        }

        public static int count() {
            return colors.length;
        }
    }

    public static Bubble createBubble(BubbleType type, float x, float y, float velocityX, float velocityY) {
        Size position = new Size(x, y);
        Point velocity = new Point(velocityX, velocityY);
        return new Bubble(position, velocity, type);
    }

    /**
     * The bubble starts at rest exactly on its cell.
     */
    public static Bubble createGridBubble(Surface<?> surface, BubbleType type, int col, int row) {
        // This is the same spot steerBubble targets, so steering the bubble right after creation
        // adds no pull.
        Size position = new Size(surface.getCellX(col, row), surface.getCellY(row));
        Point velocity = new Point(0.0f, 0.0f);
        GridCell cell = new GridCell(col, row);
        return new Bubble(position, velocity, cell, type);
    }
}
