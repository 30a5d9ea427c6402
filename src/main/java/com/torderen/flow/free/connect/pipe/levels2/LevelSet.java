/*
 * Builds the game's puzzle groups: six fixed groups filled from the LevelData arrays, plus a
 * seventh group of daily puzzles regenerated from the days stored in AppState. The constructor
 * fills every group and then calls loadBonusPuzzles. That call rebuilds the daily group and the
 * parallel bonusDayIndices array, which getSolvedKey reads to name a daily puzzle's saved-progress
 * key. addTodayBonusDay stores the current day and rebuilds the daily group, so it relies on
 * dailyBonusDays, which is set up during construction.
 */
package com.torderen.flow.free.connect.pipe.levels2;

import java.util.Random;
import java.util.TreeSet;

import com.torderen.flow.free.connect.pipe.levels2.LevelData.Level;
import com.torderen.tool.AppUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LevelSet {

	/**
	 * Indexed by Group.index; row 6 holds the daily puzzles and is replaced whenever the day list
	 * is reloaded.
	 */
	private final Puzzle[][] groups;

	private Puzzle[] bonusPuzzles;
	/**
	 * Parallel to bonusPuzzles: entry n is day*5 + slot for the puzzle at position n, a key that
	 * does not shift when other days are added.
	 */
	private Integer[] bonusDayIndices;
	private TreeSet<Integer> dailyBonusDays;

	public LevelSet(AppState appState) {
		groups = new Puzzle[Group.values().length][];

		// Beginner size is 90 when the preference is set, otherwise the full beginner array;
		// either size must pass the multiple-of-30 check below.
		groups[0] = new Puzzle[ appState.getBoolean("prefHave90BeginnerLevels", false)
				? 90 : LevelData.beginner.length];
		groups[1] = new Puzzle[LevelData.intermediate.length];
		groups[2] = new Puzzle[LevelData.hard.length + LevelData.hardBonus.length];
		groups[3] = new Puzzle[LevelData.harder.length + LevelData.harderBonus.length];
		groups[4] = new Puzzle[LevelData.extreme.length + LevelData.extremeBonus.length];
		groups[5] = new Puzzle[LevelData.insane.length + LevelData.insaneExtra.length];

		for (int i = 0; i < groups[0].length; i++)
			groups[0][i] = new Puzzle(LevelData.beginner[i], false);
		for (int i = 0; i < groups[1].length; i++)
			groups[1][i] = new Puzzle(LevelData.intermediate[i], false);
		// Each block of five is four regular levels then one bonus level, so block i takes
		// hard[4i..4i+3] and hardBonus[i]; this needs exactly four hard entries per hardBonus
		// entry.
		for (int i = 0; i < groups[2].length / 5; i++) {
			for (int j = 0; j < 4; j++)
				groups[2][i * 5 + j] = new Puzzle(LevelData.hard[i * 4 + j], false);
			groups[2][i * 5 + 4] = new Puzzle(LevelData.hardBonus[i], true);
		}
		for (int i = 0; i < groups[3].length / 5; i++) {
			for (int j = 0; j < 4; j++)
				groups[3][i * 5 + j] = new Puzzle(LevelData.harder[i * 4 + j], false);
			groups[3][i * 5 + 4] = new Puzzle(LevelData.harderBonus[i], true);
		}
		for (int i = 0; i < groups[4].length / 5; i++) {
			for (int j = 0; j < 4; j++)
				groups[4][i * 5 + j] = new Puzzle(LevelData.extreme[i * 4 + j], false);
			groups[4][i * 5 + 4] = new Puzzle(LevelData.extremeBonus[i], true);
		}
		// k keeps counting across both arrays so insaneExtra follows insane; every puzzle in this
		// group is marked bonus.
		int k = 0;
		for (int i = 0; i < LevelData.insane.length; i++, k++)
			groups[5][k] = new Puzzle(LevelData.insane[i], true);
		for (int i = 0; i < LevelData.insaneExtra.length; i++, k++)
			groups[5][k] = new Puzzle(LevelData.insaneExtra[i], true);

		// Checks groups 0 to 5 only; the daily group is not held to this rule.
		for (int i = 0; i < groups.length - 1; i++) {
			if (groups[i].length % 30 != 0) throw new IllegalStateException("Incorrect group " + i + " size.");
		}

		groups[6] = loadBonusPuzzles(appState);
	}

	private Puzzle[] loadBonusPuzzles(AppState appState) {
		dailyBonusDays = new TreeSet<>();
		String dailyBonusDayIndexesJSONArray = appState.getString("dailyBonusDayIndexesJSONArray", null);
		if (dailyBonusDayIndexesJSONArray != null) {
			try {
				// Expects an object with a dailyBonusDayIndexes array; the TreeSet sorts the days
				// and drops duplicates, and a JSON error keeps the days parsed before it.
				JSONArray ja = (new JSONObject(dailyBonusDayIndexesJSONArray)).getJSONArray("dailyBonusDayIndexes");
				for (int i = 0; i < ja.length(); i++)
					dailyBonusDays.add(Integer.parseInt(ja.get(i).toString()));
			} catch (JSONException ignored) {}
			// Five puzzles per stored day, laid out in ascending day order.
			bonusPuzzles = new Puzzle[dailyBonusDays.size() * 5];
			bonusDayIndices = new Integer[bonusPuzzles.length];

			int count = 0;
			for (Integer dayIndex: dailyBonusDays){
				// Example: days {7000, 7002} give bonusDayIndices 35000 to 35004, then 35010 to
				// 35014.
				int origIndex = dayIndex * 5;
				Puzzle[] daily5 = createBonusGroup(dayIndex);
				for (int i = 0; i < daily5.length; i++) {
					bonusPuzzles[count] = daily5[i];
					bonusDayIndices[count] = origIndex + i;
					count++;
				}
			}
			return bonusPuzzles;
		} else {
			return new Puzzle[0];
		}
	}

	/**
	 * Each of the five slots seeds its own Random with day*5 + slot, so a given day always yields
	 * the same puzzles. That Random is handed to the Puzzle, so its rotation and color order
	 * follow the same seed. Slots 0 to 3 draw from the five common arrays and slot 4 from the two
	 * top arrays; slot 4 is the only one marked bonus.
	 */
	private Puzzle[] createBonusGroup(int day) {
		Level[][] common = {LevelData.beginner, LevelData.intermediate, LevelData.hard, LevelData.harder, LevelData.extreme};
		Level[][] top5 = {LevelData.hardBonus, LevelData.harderBonus};

		int[] index = new int[5];
		Puzzle[] group = new Puzzle[5];

		for (int j = 0; j < group.length; j++) {
			Random random = new Random(day * 5 + j);

			int k = Math.abs(random.nextInt()) % (j < 4 ? common.length : top5.length);
			Level[] chosen = (j < 4 ? common[k] : top5[k]);
			index[j] = Math.abs(random.nextInt()) % chosen.length;

			//Проверки на повторы индексов
			if (j > 0 && j < 4) {
				// For slots 1 to 3, redraws the level index until it differs from every earlier
				// slot's index; only the index numbers are compared, not the arrays they came
				// from.
				m:
				while (true) {
					for (int ll = j - 1; ll >= 0; ll--) {
						if (index[j] == index[ll]) {
							index[j] = Math.abs(random.nextInt()) % chosen.length;
							continue m;
						}
					}
					break;
				}
			}
			group[j] = new Puzzle(chosen[index[j]], j == 4, random);
		}
		return group;
	}

	//true when a new day was added
	public boolean addTodayBonusDay(AppState appState) {
		// Rewrites the whole stored day list and then rebuilds group 6; comparing sizes tells
		// whether today was already present.
		int beforeSize = dailyBonusDays.size();
		dailyBonusDays.add(AppUtil.getDaysSince2000());
		JSONArray a = new JSONArray();
		for (Integer l: dailyBonusDays)
			a.put(l);
		JSONObject jo = new JSONObject();
		try {jo.put("dailyBonusDayIndexes", a);} catch (JSONException ignored) {}
		appState.putString("dailyBonusDayIndexesJSONArray", jo.toString());
		groups[6] = loadBonusPuzzles(appState);
		return beforeSize < dailyBonusDays.size();
	}

	public TreeSet<Integer> getDailyBonusDays() {
		return dailyBonusDays;
	}

	public Puzzle getPuzzle(Group group, int index) {
		return getGroupPuzzles(group)[index];
	}

	public Puzzle[] getGroupPuzzles(Group group) {
		return groups[group.index];
	}

	/**
	 * Daily puzzles use their day*5 + slot key instead of their position, so solved state follows
	 * the puzzle as days are added; other groups use the position.
	 */
	public String getSolvedKey(Group group, int index) {
		return group == Group.DB ? "prefLevelSolved_" + group.name() + "_" + bonusDayIndices[index]
				                       : "prefLevelSolved_" + group.name() + "_" + index;
	}

	public enum Group {
		G6(0, "Beginner"),
		G7(1, "Intermediate"),
		G8(2, "Hard"),
		G9(3, "Harder"),
		G10(4, "Extreme"),
		GE(5, "Insane"),
		DB(6, "Daily brain exercise");

		public final int index;
		public final String title, solvedKey;

		/**
		 * solvedKey uses the numeric index, for example DB gives prefGroupSolved_6.
		 */
		Group(int i, String t) {
			index = i;
			title = t;
			solvedKey = "prefGroupSolved_" + i;
		}
	}

}
