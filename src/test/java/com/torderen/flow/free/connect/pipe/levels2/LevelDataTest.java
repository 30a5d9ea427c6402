/*
 * Checks each level table's level count and board size, that level names are unique across all
 * tables, and that each layout solves its puzzle. The fields entries are underscore-separated
 * strings with the colour in part 1 and the row and column in parts 2 and 3. solutionError walks
 * each colour's letter from one endpoint to the other and counts the cells it visits.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.torderen.flow.free.connect.pipe.levels2.LevelData.Level;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * Checks the level tables as LevelSet reads them: counts, board sizes, and that each layout is a
 * full-board solution joining every pair of endpoints.
 */
public class LevelDataTest {

	@Test
	public void tablesHoldSolvedLevelsOfTheirSize() throws Exception {
		// Each row holds a table, its level count and its board side.
		Object[][] tables = {
				{ LevelData.beginner, 210, 6 }, { LevelData.intermediate, 210, 7 }, { LevelData.hard, 216, 8 },
				{ LevelData.hardBonus, 54, 8 }, { LevelData.harder, 216, 9 }, { LevelData.harderBonus, 54, 9 },
				{ LevelData.extreme, 192, 10 }, { LevelData.extremeBonus, 48, 10 }, { LevelData.insane, 60, 11 },
				{ LevelData.insaneExtra, 60, 12 } };
		Set<String> names = new HashSet<>();
		for (Object[] table : tables) {
			Level[] levels = (Level[]) table[0];
			int size = (Integer) table[2];
			assertEquals(table[1], levels.length);
			for (Level level : levels) {
				JSONObject json = new JSONObject(level.json);
				String name = json.getString("name");
				// Reads hashcode only to require that the key exists and holds an int; getInt
				// throws otherwise.
				json.getInt("hashcode");
				assertEquals(name, size, json.getInt("size"));
				// A layout holds one character per cell, in row-major order.
				assertEquals(name, size * size, level.layout.length());
				assertTrue(name, names.add(name));
				assertNull(name, solutionError(json.getJSONArray("fields"), level.layout, size));
			}
		}
	}

	/**
	 * Returns why the layout is not a full-board solution, or null: each colour has two endpoints
	 * on a letter of its own, whose cells form one simple path between them, and the paths cover
	 * every cell.
	 */
	private static String solutionError(JSONArray fields, String layout, int size) throws Exception {
		Map<Integer, int[]> ends = new HashMap<>();
		for (int i = 0; i < fields.length(); i++) {
			String[] f = fields.getString(i).split("_");
			int[] e = ends.computeIfAbsent(Integer.parseInt(f[1]), k -> new int[] { -1, -1, 0 });
			// e holds two endpoint cells plus a count in e[2]; e[2]++ & 1 alternates between slots
			// 0 and 1, so a third endpoint overwrites slot 0 and the count check below rejects it.
			// For example, row 2, column 3 on size 6 gives cell 15.
			e[e[2]++ & 1] = Integer.parseInt(f[2]) * size + Integer.parseInt(f[3]);
		}
		Set<Character> letters = new HashSet<>();
		int covered = 0;
		for (Map.Entry<Integer, int[]> entry : ends.entrySet()) {
			int[] e = entry.getValue();
			char c = layout.charAt(e[0]);
			// Rejects a colour without exactly two endpoints, one whose endpoints hold different
			// letters, or one whose letter another colour already took.
			if (e[2] != 2 || layout.charAt(e[1]) != c || !letters.add(c))
				return "colour " + entry.getKey() + " has no letter of its own joining two endpoints";
			// Walks from e[0] towards e[1]; next is the same-letter neighbour that is not prev.
			for (int prev = -1, cell = e[0], next = -1;; prev = cell, cell = next) {
				covered++;
				int same = 0;
				for (int d = 0; d < 4; d++) {
					int r = cell / size + STEPS[d][0], k = cell % size + STEPS[d][1];
					if (r >= 0 && r < size && k >= 0 && k < size && layout.charAt(r * size + k) == c) {
						same++;
						if (r * size + k != prev)
							next = r * size + k;
					}
				}
				// Endpoints must have one same-letter neighbour and inner cells two, so the letter
				// forms one unbranched path.
				if (same != (cell == e[0] || cell == e[1] ? 1 : 2))
					return "letter " + c + " is no simple path at cell " + cell;
				if (cell == e[1])
					break;
			}
		}
		// Each cell on a path is counted once, so a full solution covers size * size; a stray loop
		// of some letter is never walked and leaves the count short.
		return covered == size * size ? null : "paths cover " + covered + " of " + size * size + " cells";
	}

	/**
	 * Up, left, right and down as row and column offsets.
	 */
	private static final int[][] STEPS = { { -1, 0 }, { 0, -1 }, { 0, 1 }, { 1, 0 } };
}
