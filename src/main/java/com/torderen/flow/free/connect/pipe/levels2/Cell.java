/*
 * Models one square of a pipe puzzle board, with its type, position, color, wall mask and the
 * links that carry a pipe through it, and draws it on an Android Canvas. parse turns a text token
 * whose first character is a type code into the matching subclass, and each subclass's toString
 * writes that same format back. Links record the directions a pipe enters and leaves relative to
 * the cell, built by createLink from neighbouring cells. The caller drives drawing by passing the
 * cell centre, side length, and the shared paints of a PipeBoard and colors of a Theme.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import android.graphics.Canvas;

import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.tool.CanvasUtils;

@SuppressWarnings({"SameParameterValue", "ConstantConditions", "WeakerAccess"})
public abstract class Cell {
    // Index into the theme's pipe color arrays; null for every cell type except endpoints.
    public Integer color;
    public int row, col;

    /*
        Each side is marked this way:
         1 is left
         2 is right
         4 is up
         8 is down
    */
    public int sideMask;
    // When false, draw ignores the in-link and shows the out-link instead, without the tinted
    // background; every cell starts with it true.
    public boolean inLinkEnabled;

    // parse the one string and construct an instance of the matching cell class
    public static Cell parse(String data) {
        Cell.CellType type = null;
        // Empty input throws from charAt, and a first character matching no code throws
        // IllegalArgumentException below.
        char code = data.charAt(0);
        if      (code == CellType.ENDPOINT.code) type = CellType.ENDPOINT;
        else if (code == CellType.STAR.code)     type = CellType.STAR;
        else if (code == CellType.BLOCKED.code)  type = CellType.BLOCKED;
        else if (code == CellType.EMPTY.code)  type = CellType.EMPTY;
        if (type == null) throw new IllegalArgumentException("Can't parse: " + data);
        switch (type) {
            // substring(2) drops the code and the separator after it, and the rest is split on
            // "_": "e_3_1_2_0" gives an endpoint of color 3 at row 1, column 2 with no walls, and
            // "m_4_5_9" an empty cell walled left and bottom (1 + 8); missing fields or
            // non-numbers throw.
            case ENDPOINT:  return EndpointCell.parseEndpoint(data.substring(2));
            case STAR:      return StarCell.parseStar(data.substring(2));
            case BLOCKED:   return BlockedCell.parseBlocked(data.substring(2));
            case EMPTY:     return EmptyCell.parseEmpty(data.substring(2));
            default:        throw new IllegalArgumentException("Can't parse: " + data);
        }
    }

    // creates a new cell with the same type, position, color and walls, without links
    public static Cell copy(Cell cell) {
        // STAR cells reach the default branch and throw; a copy starts without links and with
        // inLinkEnabled true.
        switch (cell.getType()) {
            case EMPTY:     return new EmptyCell(cell.row, cell.col, cell.sideMask);
            case ENDPOINT:  return new EndpointCell(cell.row, cell.col, cell.color, cell.sideMask);
            case BLOCKED:   return new BlockedCell(cell.row, cell.col, cell.sideMask);
            default:        throw new IllegalArgumentException("Invalid field!");
        }
    }

    // When a neighbour is null, the corresponding direction of the link stays empty.
    public static Link createLink(Cell inCell, Cell cell, Cell outCell, int colorIndex) {
        // Each direction points from cell toward the neighbour, so an inCell above gives from =
        // UP; a neighbour that is not adjacent makes directionBetween throw.
        return new Link( inCell != null ? directionBetween(cell, inCell) : null,
                outCell != null ? directionBetween(cell, outCell) : null, colorIndex);
    }

    public static Side toSide(Direction direction) {
        switch (direction) {
            case UP:    return Side.UP;
            case DOWN:  return Side.DOWN;
            case LEFT:  return Side.LEFT;
            case RIGHT: return Side.RIGHT;
            default:    throw new IllegalArgumentException("Invalid direction!");
        }
    }

    public static Direction directionBetween(Cell from, Cell to) {
        // Rows grow downward: from (2,3) to (3,3) gives DOWN and to (2,2) gives LEFT; the distance
        // check rejects diagonal, identical or distant cells.
        if (Math.abs(from.row - to.row) + Math.abs(from.col - to.col) != 1)
            throw new IllegalStateException("NOT neighbors "+ from + " " + to);
        return from.row < to.row ? Direction.DOWN :
            from.row > to.row ? Direction.UP :
            from.col < to.col ? Direction.RIGHT : Direction.LEFT;
    }

    public enum CellType {
        EMPTY('m'),
        ENDPOINT('e'),
        BLOCKED('x'),
        STAR('s');

        public final char code;
        CellType(char code) {
            this.code = code;
        }
    }
    public enum Direction {
        LEFT(0, -1),
        RIGHT(0, 1),
        UP(-1, 0),
        DOWN(1, 0);

        public int dRow, dCol;
        Direction(int dRow, int dCol) {
            this.dRow = dRow;
            this.dCol = dCol;
        }
    }

    // bit is this side's flag in sideMask and opposite is the flag of the facing side on the
    // neighbour at dRow/dCol, e.g. LEFT (1) faces RIGHT (2) of the cell to its left.
    public enum Side {
        LEFT(1, 2, 0, -1),
        RIGHT(2, 1, 0, 1),
        UP(4, 8, -1, 0),
        DOWN(8, 4, 1, 0);

        public final int bit, opposite, dRow, dCol;
        Side(int bit, int opposite, int dRow, int dCol) {
            this.bit = bit;
            this.opposite = opposite;
            this.dRow = dRow;
            this.dCol = dCol;
        }
    }

    // The pipe passing through a cell: the directions it comes from and goes to, and its color.
    // A null direction means the pipe doesn't go that way.
    public static class Link {
        public Direction from, to;
        public final int colorIndex;

        public Link(Direction from, Direction to, int colorIndex) {
            this.from = from;
            this.to = to;
            this.colorIndex = colorIndex;
        }

        public void setTo(Direction value) {
            this.to = value;
        }

        /**
         * Uses the first letter of each direction name, e.g. from UP, no to and color 2 gives
         * "i:U,o:-,c:2".
         */
        public String serialize() {
            return "i:" + (from == null ? "-" : from.name().substring(0,1)) +
                    ",o:" + (to == null ? "-" : to.name().substring(0,1)) +
                    ",c:" + colorIndex;
        }
    }

    // draw shows the in-link, with background, while it is enabled, and falls back to the out-link
    // without background.
    private Link inLink, outLink;

    public final Link getInLink() {
        return inLink;
    }

    public final void setInLink(Link value) {
        inLink = value;
    }

    public final Link getOutLink() {
        return outLink;
    }

    public final void setOutLink(Link value) {
        outLink = value;
    }

    public void setInLinkEnabled(boolean value) {
        this.inLinkEnabled = value;
    }

    public boolean isInLinkEnabled() {
        return inLinkEnabled;
    }

    private final boolean fixed;
    public Cell(int row, int col, Integer color, int sideMask, boolean fixed) {
        this.row = row;
        this.col = col;
        this.color = color;
        this.sideMask = sideMask;
        this.fixed = fixed;
        this.inLinkEnabled = true;
    }

    // Writes three lines: the first two letters of the type name (EM, EN, BL or ST, so EMPTY and
    // ENDPOINT differ only in the second letter) with color, enabled flag and walls, then each
    // link or "null"; this differs from the format parse reads.
    public String serialize() {
        return new StringBuilder()
                .append(getType().name().substring(0, 2))
                .append(",c:").append(color == null ? "-" : color)
                .append(",b:").append(inLinkEnabled ? "1" : "0")
                .append(",w:").append(sideMask)
                .append("\n").append(getInLink() != null ? this.getInLink().serialize() : "null")
                .append("\n").append(getOutLink() != null ? this.getOutLink().serialize() : "null")
                .toString();
    }

    public static class EmptyCell extends Cell {
        public static EmptyCell parseEmpty(String data) {
            String[] tokens = data.split("_");
            int row = Integer.parseInt(tokens[0]);
            int col = Integer.parseInt(tokens[1]);
            int sideMask = Integer.parseInt(tokens[2]);
            return new EmptyCell(row, col, sideMask);
        }

        public EmptyCell(int row, int col, int sideMask) {
            super(row, col, null, sideMask, true);
        }

        @Override public String toString() {
            return getType().code + "_" + row + "_" + col + "_" + sideMask;
        }

        @Override public CellType getType() {
            return CellType.EMPTY;
        }

        @Override public void draw(Canvas canvas, float x, float y, float side, PipeBoard board, Theme theme) {
            // Only one link is drawn, the enabled in-link with background or else the out-link
            // without; walls come last so they sit on top of the pipe.
            if (getInLink() != null && inLinkEnabled) {
                drawLinks(canvas, x, y, side, getInLink(), board, theme, true);
            }
            else if (getOutLink() != null) {
                drawLinks(canvas, x, y, side, getOutLink(), board, theme, false);
            }
            if (sideMask != 0) drawWalls(canvas, x, y, side, board);
        }
    }

    public static class EndpointCell extends Cell {
        public static EndpointCell parseEndpoint(String data) {
            String[] tokens = data.split("_");
            int color = Integer.parseInt(tokens[0]);
            int row = Integer.parseInt(tokens[1]);
            int col = Integer.parseInt(tokens[2]);
            int sideMask = Integer.parseInt(tokens[3]);
            return new EndpointCell(row, col, color, sideMask);
        }

        public EndpointCell(int row, int col, int color, int sideMask) {
            super(row, col, color, sideMask, false);
        }

        @Override public String toString() {
            return getType().code + "_" + color + "_" + row + "_" + col + "_" + sideMask;
        }

        @Override public CellType getType() {
            return CellType.ENDPOINT;
        }

        /**
         * The colored dot is drawn last, over the pipe's centre, with radius side / 2.7, e.g. 20
         * for a side of 54.
         */
        @Override public void draw(Canvas canvas, float x, float y, float side, PipeBoard board, Theme theme) {
            if (getInLink() != null && inLinkEnabled) {
                drawLinks(canvas, x, y, side, getInLink(), board, theme, true);
            }
            else if (getOutLink() != null) {
                drawLinks(canvas, x, y, side, getOutLink(), board, theme, false);
            }
            if (sideMask != 0) drawWalls(canvas, x, y, side, board);
            board.bgFillPaint.setColor(theme.pipeColors[color]);
            canvas.drawCircle(x, y, side / 2.7f, board.bgFillPaint);
        }
    }

    public static class BlockedCell extends Cell {
        public static BlockedCell parseBlocked(String data) {
            String[] tokens = data.split("_");
            int row = Integer.parseInt(tokens[0]);
            int col = Integer.parseInt(tokens[1]);
            int sideMask = Integer.parseInt(tokens[2]);
            return new BlockedCell(row, col, sideMask);
        }

        public BlockedCell(int row, int col, int sideMask) {
            super(row, col, null, sideMask, false);
        }

        @Override public String toString() {
            return getType().code + "_" + row + "_" + col + "_" + sideMask;
        }

        @Override public CellType getType() {
            return CellType.BLOCKED;
        }

        @Override public void draw(Canvas canvas, float x, float y, float side, PipeBoard board, Theme theme) {
            // Fills the whole cell with theme.circleColor; the link check runs after drawing and
            // throws if any pipe passes through this cell.
            board.bgFillPaint.setColor(theme.circleColor);
            canvas.drawRect(x - side/2, y - side/2, x + side/2, y + side/2, board.bgFillPaint);
            if (getInLink() != null || getOutLink() != null) {
                throw new IllegalStateException("Blocked field can't have a path");
            }
        }
    }

    public static class StarCell extends Cell {
        public static StarCell parseStar(String data) {
            String[] tokens = data.split("_");
            int row = Integer.parseInt(tokens[0]);
            int col = Integer.parseInt(tokens[1]);
            int sideMask = Integer.parseInt(tokens[2]);
            return new StarCell(row, col, sideMask);
        }

        public StarCell(int row, int col, int sideMask) {
            super(row, col, null, sideMask, true);
        }

        /**
         * When true, draw leaves out the star icon and draws only links and walls.
         */
        private boolean skipBackground = false;
        public void setSkipBackground(boolean value) {
            skipBackground = value;
        }

        @Override public String toString() {
            return getType().code + "_" + row + "_" + col + "_" + sideMask;
        }

        @Override public CellType getType() {
            return CellType.STAR;
        }

        @Override public void draw(Canvas canvas, float x, float y, float side, PipeBoard board, Theme theme) {
            // ----------------------- Star icon
            if (!skipBackground) {
                // Scales the icon so its width becomes 0.723 of the cell side, e.g. side 100 and a
                // 200 px icon give 0.3615; it is drawn before the links so the pipe lies over it.
                float scale = 0.723f * side / GameAssets.getInstance().starIcon.getWidth();
                CanvasUtils.drawScaledBitmap(canvas, GameAssets.getInstance().starIcon, x, y, scale, null);
            }
            if (getInLink() != null && inLinkEnabled) {
                drawLinks(canvas, x, y, side, getInLink(), board, theme, true);
            }
            else if (getOutLink() != null) {
                drawLinks(canvas, x, y, side, getOutLink(), board, theme, false);
            }
            if (sideMask != 0) drawWalls(canvas, x, y, side, board);
        }
    }

    // Draws the pipe of a link through the cell, optionally over a tinted background
    public static void drawLinks(Canvas canvas, float x, float y, float side,
                                 Link link, PipeBoard board, Theme theme, boolean withBackground) {
        // ---------------------------- Background pattern
        if (withBackground) {
            // The background uses the light variant at the same colorIndex as the pipe color set
            // below.
            board.bgPaint.setColor(theme.pipeLights[link.colorIndex]);
            // The tinted square is lineWidth smaller than the cell and centred on it.
            float squareSide = side - theme.lineWidth;
            // Example: side 60 with lineWidth 6 gives a 54 square, leaving a margin of 3 on each
            // side.
            canvas.drawRect(x - squareSide/2, y - squareSide/2, x + squareSide/2, y + squareSide/2, board.bgPaint);
        }
        float halfSide = side / 2;
        board.pipePaint.setColor(theme.pipeColors[link.colorIndex]);
        // Each half-line runs from the centre to the middle of the edge in that direction. halfSide
        // is half the cell side.
        if (link.from != null)
            canvas.drawLine(x, y, x + link.from.dCol * halfSide, y + link.from.dRow * halfSide, board.pipePaint);
        // A link with one null direction draws only the other half-line, so the pipe stops at the
        // cell centre.
        if (link.to != null)
            canvas.drawLine(x, y, x + link.to.dCol * halfSide, y + link.to.dRow * halfSide, board.pipePaint);
    }

    // Each set bit draws one full edge with flowPaint; y grows downward, so UP is the y - side/2
    // edge, and sideMask 5 (LEFT 1 + UP 4) draws the left and top edges.
    public void drawWalls(Canvas canvas, float x, float y, float side, PipeBoard board) {
        if ((sideMask & Side.LEFT.bit) > 0)
            canvas.drawLine(x - side/2, y - side/2, x - side/2, y + side/2, board.flowPaint);
        if ((sideMask & Side.RIGHT.bit) > 0)
            canvas.drawLine(x + side/2, y - side/2, x + side/2, y + side/2, board.flowPaint);
        if ((sideMask & Side.UP.bit) > 0)
            canvas.drawLine(x - side / 2, y - side / 2, x + side / 2, y - side / 2, board.flowPaint);
        if ((sideMask & Side.DOWN.bit) > 0)
            canvas.drawLine(x - side / 2, y + side / 2, x + side / 2, y + side / 2, board.flowPaint);
    }

    public abstract CellType getType();
    // centerX and centerY are the cell centre and side its edge length, as the subclasses' use of
    // x - side/2 to x + side/2 shows.
    public abstract void draw(Canvas canvas, float centerX, float centerY, float side, PipeBoard board, Theme theme);
}
