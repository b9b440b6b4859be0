/*
 * Stores items in a fixed grid sized from GameConfig and maps cells to scene positions.
 */
package com.galrarel.bubbles;

/**
 * The grid of GameConfig.columnCount columns and GameConfig.minRows rows, centred across the
 * scene, rows counted from the top with y growing downward. Odd rows sit half a cell to the right
 * and rows are packed as in a hexagonal grid. Cell positions are top-left corners.
 */
public class Surface<T> {
    public final int columns = GameConfig.columnCount;
    public final int rows = GameConfig.minRows;
    private final float cell = GameConfig.bubbleDiameterPx;
    /**
     * A hexagonal row step is a cell's width times √3/2, so 40-unit cells put rows about 34.64
     * apart.
     */
    private final float rowHeight = cell * 0.8660254F;
    /**
     * The extra half cell makes room for the shifted odd rows. With a scene 480 wide and 10
     * columns of 40, left is (480 - 420) / 2 = 30.
     */
    public final float left = (GameConfig.sceneWidth - (columns + 0.5F) * cell) / 2.0F;
    /**
     * Cells are stored row-major, with cell (col, row) at index row * columns + col.
     */
    private final Object[] items = new Object[columns * rows];

    public float getCellX(float col, float row) {
        // For example, with left 30 and cell 40, cell (2, 1) starts at 30 + 2.5 * 40 = 130.
        return left + (col + ((int) row % 2 == 1 ? 0.5F : 0.0F)) * cell;
    }

    public float getCellY(float row) {
        return row * rowHeight;
    }

    @SuppressWarnings("unchecked")
    public T get(int col, int row) {
        // There is no bounds check, so callers must keep col within 0..columns-1 and row within
        // 0..rows-1.
        return (T) items[row * columns + col];
    }

    public void set(int col, int row, T item) {
        items[row * columns + col] = item;
    }

    /**
     * The surface is empty only when every cell is null; render uses this to detect a cleared
     * level.
     */
    public boolean isEmpty() {
        for (Object item : items)
            if (item != null)
                return false;
        return true;
    }
}
