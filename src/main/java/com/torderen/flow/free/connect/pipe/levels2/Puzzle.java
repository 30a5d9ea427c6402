package com.torderen.flow.free.connect.pipe.levels2;

import java.util.Arrays;
import java.util.Random;

import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.levels2.LevelData.Level;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses its level lazily on first use. With no Random, the colour shuffle and rotation both come
 * from the level's hashcode, so a level always looks the same.
 */
public class Puzzle {

	/**
	 * Neighbour offsets, paired by index: up, left, right, down.
	 */
	public static final int[] dRow = new int[] { -1, 0, 0, 1 };
	public static final int[] dCol = new int[] { 0, -1, 1, 0 };
	private int hashcode;
	private int size;
	private int endpointCount;
	private Cell[][] cells, solution;
	private JSONObject json = null;

	private int[] permutation;
	private int rotations = -1;

	private final String data, layout;
	public final boolean bonus;
	private final Random random;

	public Puzzle(Level level, boolean bonus, Random random) {
		data = level.json;
		layout = level.layout;
		this.bonus = bonus;
		this.random = random;
	}

	public Puzzle(Level level, boolean bonus) {
		this(level, bonus, null);
	}

	/**
	 * json is set before anything else, so the nested load() calls made through getPermutation()
	 * and getRotations() return at once. hashcode must be read before those calls.
	 */
	private void load() {
		if (json == null) {
			try {
				json = new JSONObject(data);

				hashcode = json.getInt("hashcode");
				size = json.getInt("size");

				// Cells absent from "fields" become empty cells of colour 0.
				cells = new Cell[size][size];
				JSONArray fields = json.getJSONArray("fields");
				for (int n = 0; n < fields.length(); n++) {
					Cell cell = Cell.parse(fields.getString(n));
					cells[cell.row][cell.col] = cell;
				}

				for (int i = 0; i < size; i++) {
					for (int j = 0; j < size; j++) {
						if (cells[i][j] == null) {
							cells[i][j] = new Cell.EmptyCell(i, j, 0);
						}
					}
				}

				//Количество эндпоинтов, неважно, сколько в ячейках
				boolean[] presColors = new boolean[GameProgress.fillColors.length];
				for (int i = 0; i < size; i++) {
					for (int j = 0; j < size; j++) {
						if (cells[i][j].getType() == Cell.CellType.ENDPOINT) {
							presColors[cells[i][j].color] = true;
						}
					}
				}

				endpointCount = 0;
				for (int i = 0; i < presColors.length; i++) {
					if (presColors[i]) {
						endpointCount++;
					}
				}

				//меняем используемые цвета в уровне в их случайную перестановку
				int[] colorIndices = new int[endpointCount];
				{
					int k = 0;
					for (int i = 0; i < presColors.length; i++) {
						if (presColors[i]) {
							colorIndices[k++] = i;
						}
					}
				}

				//В уровне sorted colors, в игре - permetated
				int[] permutation = getPermutation();
				// Only the colours present are remapped, and only among themselves. Example:
				// present {1,3,4} with permutation [2,0,1] gives 1→4, 3→1, 4→3.
				int[] colorPermutation = new int[GameProgress.fillColors.length];
				for (int i = 0; i < colorIndices.length; i++) {
					colorPermutation[colorIndices[i]] = colorIndices[permutation[i]];
				}
				for (int i = 0; i < size; i++) {
					for (int j = 0; j < size; j++) {
						if (cells[i][j].getType() == Cell.CellType.ENDPOINT) {
							cells[i][j].color = colorPermutation[cells[i][j].color];
						}
					}
				}

				//поворачиваем эндпоинты
				rotateCells(cells, getRotations());

				//заполняем цепочки по layout и делаем обороты
				solution = copyCells(cells);

				// The layout is row-major with one char per cell, so it needs at least size*size
				// chars.
				char[][] sl = new char[size][size];
				for (int i = 0; i < size; i++) {
					for (int j = 0; j < size; j++) {
						sl[i][j] = layout.charAt(size * i + j);
					}
				}
				// The layout gets the same transform as the cells, so chains stay aligned with the
				// rotated endpoints.
				rotateChars(sl, getRotations());

				for (int i = 0; i < size; i++) {
					for (int j = 0; j < size; j++) {
						// Each chain is walked once, from whichever endpoint is met first; the
						// walk links the other end.
						if (solution[i][j].getType() == Cell.CellType.ENDPOINT && solution[i][j].getInLink() == null) {
							flood(sl, solution[i][j], null, sl[i][j], solution[i][j].color);
						}
					}
				}
			} catch (JSONException ignored) {
			}
		}
	}

	private int getRotations() {
		load();
		if (rotations == -1) {
			// Range is 1..7, so the untransformed grid is never used. Example: hashcode 10 gives
			// 4, which is two quarter-turns and no mirror.
			rotations = 1 + Math.abs(random == null ? hashcode : random.nextInt()) % 7;
		}
		return rotations;
	}

	public Cell[][] getCells() {
		load();
		return copyCells(cells);
	}

	public Cell[][] getSolution() {
		load();
		// Returns the stored array itself, unlike getCells().
		return solution;
	}

	public int[] getPermutation() {
		if (permutation == null) {
			load();
			permutation = shuffleIndices(endpointCount, random == null ? new Random(hashcode) : random);
		}
		return permutation;
	}

	/**
	 * Reads hashcode and cells without calling load(), so another getter must have loaded first.
	 * Example: hashcode 35 with 10 empty cells gives 7 % 10 = 7. Hashcodes that are not multiples
	 * of 5 give null.
	 */
	public Integer getBonusIndex() {
		return (hashcode % 5 != 0 ? null :
			Math.abs(hashcode / 5) % (int)Arrays.stream(cells).flatMap(Arrays::stream)
					.filter(cell -> cell.getType() == Cell.CellType.EMPTY).count());
	}

	/**
	 * Builds a random permutation of 0..l-1. Example: l=3 with k = 1, 0, 0 gives [1,0,2].
	 */
	private static int[] shuffleIndices(int l, Random random) {
		int[] index = new int[l];
		for (int i = 0; i < l; i++) {
			index[i] = -1;
		}
		for (int i = 0; i < l; i++) {
			int k = Math.abs(random.nextInt()) % (l - i);
			// place i into the k-th still free slot
			for (int j = 0; j < l; j++) {
				if (index[j] == -1) {
					if (k == 0) {
						index[j] = i;
						break;
					}
					k--;
				}
			}
		}
		return index;
	}

	/**
	 * Rotates a square matrix 90 degrees clock-wise n / 2 times,
	 * then mirrors it horizontally if n is odd
	 *
	 * @param x the matrix
	 * @param n the number of transformations
	 */
	private void rotateChars(char[][] x, int n) {
		// Works from a copy, because each write reads positions that may already be overwritten.
		char[][] y = new char[x.length][x.length];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x.length; j++) {
				y[i][j] = x[i][j];
			}
		}
		for (int t = 0; t < n / 2; t++) {
			for (int i = 0; i < x.length; i++) {
				for (int j = 0; j < x.length; j++) {
					// Clockwise quarter turn: [[a,b],[c,d]] becomes [[c,a],[d,b]].
					x[i][j] = y[x.length - 1 - j][i];
				}
			}
			for (int i = 0; i < x.length; i++) {
				for (int j = 0; j < x.length; j++) {
					y[i][j] = x[i][j];
				}
			}
		}
		if (n % 2 != 0) {
			for (int i = 0; i < x.length; i++) {
				for (int j = 0; j < x.length; j++) {
					x[i][j] = y[i][x.length - 1 - j];
				}
			}
		}
	}

	/**
	 * Rotates a square matrix 90 degrees clock-wise n / 2 times,
	 * then mirrors it horizontally if n is odd
	 *
	 * @param x the matrix
	 * @param n the number of transformations
	 */
	private void rotateCells(Cell[][] x, int n) {
		Cell[][] y = copyCells(x);
		for (int t = 0; t < n / 2; t++) {
			for (int i = 0; i < size; i++) {
				for (int j = 0; j < size; j++) {
					x[i][j] = y[size - 1 - j][i];
					// Cells carry their own coordinates and flood() reads them, so they must
					// follow the move.
					x[i][j].row = i;
					x[i][j].col = j;
				}
			}
			// Refresh the copy so the next turn starts from this result.
			y = copyCells(x);
		}
		if (n % 2 != 0) {
			for (int i = 0; i < size; i++) {
				for (int j = 0; j < size; j++) {
					x[i][j] = y[i][size - 1 - j];
					x[i][j].row = i;
					x[i][j].col = j;
				}
			}
		}
	}

	private Cell[][] copyCells(Cell[][] x) {
		int l = x.length;
		Cell[][] c = new Cell[l][l];
		for (int i = 0; i < l; i++) {
			for (int j = 0; j < l; j++) {
				c[i][j] = Cell.copy(x[i][j]);
			}
		}
		return c;
	}

	/**
	 * Walks along a chain in the layout and links its cells in the solution.
	 *
	 * @param layout the layout
	 *
	 * @param cell   the current cell
	 * @param from   the cell we came from

	 * @param c      the layout character of the chain
	 * @param color  the color of the chain
	 */
	private void flood(char[][] layout, Cell cell, Cell from, char c, int color) {
		if (from == null) {
			cell.setInLink(new Cell.Link(null, null, color));
		} else {
			cell.setInLink(Cell.createLink(from, cell, null, color));
			// The previous cell's link gets its outgoing direction only now.
			from.getInLink().setTo(Cell.directionBetween(from, cell));
			if (cell.getType() == Cell.CellType.ENDPOINT) {
				// Reaching the other endpoint ends the chain.
				return;
			}
		}
		for (int i = 0; i < 4; i++) {
			int rr = cell.row + dRow[i];
			int cc = cell.col + dCol[i];
			if (rr >= 0 && rr < size && cc >= 0 && cc < size) {
				// A set inLink marks a cell as visited, including the start, so the walk never
				// goes back.
				if (layout[rr][cc] == c && solution[rr][cc].getInLink() == null) {
					flood(layout, solution[rr][cc], cell, c, color);
				}
			}
		}
	}
}
