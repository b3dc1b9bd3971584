/*
 * Keeps the GlobalVariables singleton in small text files, one number per file. setDirectoryPath
 * must run before any load or save. Each Load parses its file's first line into GlobalVariables
 * and leaves the field's default alone when that fails; each Save overwrites the file with the
 * field's toString form.
 */
package com.game.zeusslot;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Loads and saves each value of GlobalVariables as one small text file in the directory set by
 * MainActivity. A Load returns false when its file is missing or unreadable.
 */
public class DataManager {

	/**
	 * Stays null until setDirectoryPath runs; with a null parent, new File(null, name) resolves
	 * the name against the working directory instead.
	 */
	private static String directoryPath;

	public static void setDirectoryPath(String path) {
		directoryPath = path;
	}

	public static long GetCurTime() {
		return System.currentTimeMillis();
	}

	public static boolean LoadMoneyData() {
		Double value = load("money.txt");
		if (value != null)
			GlobalVariables.getInstance().settotalMoney(value);
		return value != null;
	}

	public static void SaveMoneyData() {
		save("money.txt", GlobalVariables.getInstance().gettotalMoney());
	}

	// The player's level
	public static boolean LoadUnlockData() {
		Double value = load("unlock.txt");
		if (value != null)
			GlobalVariables.getInstance().setCurrentLevel(value.intValue());
		return value != null;
	}

	public static void SaveUnlockData() {
		// The int is boxed as an Integer, so the file holds "3" and not "3.0"; the load parses it
		// as a double and narrows it back with intValue, which truncates.
		save("unlock.txt", GlobalVariables.getInstance().getCurrentLevel());
	}

	public static boolean LoadTotalBetData() {
		Double value = load("totalbet.txt");
		if (value != null)
			GlobalVariables.getInstance().setTotalBet(value);
		return value != null;
	}

	public static void SaveTotalBetData() {
		save("totalbet.txt", GlobalVariables.getInstance().getTotalBet());
	}

	public static boolean LoadCurBetData() {
		Double value = load("curbet.txt");
		if (value != null)
			GlobalVariables.getInstance().setCurrentLevelBet(value);
		return value != null;
	}

	public static void SaveCurBetData() {
		save("curbet.txt", GlobalVariables.getInstance().getCurrentLevelBet());
	}

	public static boolean LoadSlotLevelData() {
		Double value = load("slotlevel.txt");
		if (value != null)
			GlobalVariables.getInstance().m_nSlotLevel = value.intValue();
		return value != null;
	}

	public static void SaveSlotLevelData() {
		save("slotlevel.txt", GlobalVariables.getInstance().m_nSlotLevel);
	}

	public static boolean LoadSlotEndLevelData() {
		Double value = load("endlevel.txt");
		if (value != null)
			GlobalVariables.getInstance().setEndLevel(value.intValue());
		return value != null;
	}

	public static void SaveEndLevelData() {
		save("endlevel.txt", GlobalVariables.getInstance().getEndLevel());
	}

	// The number in the file, or null when it is missing or unreadable
	private static Double load(String fileName) {
		try (BufferedReader reader = new BufferedReader(new FileReader(new File(directoryPath, fileName)))) {
			// Only the first line counts. On an empty file readLine returns null and
			// Double.valueOf throws NullPointerException; the catch turns that into null, as it
			// does for a missing file or text such as "not a number".
			return Double.valueOf(reader.readLine());
		} catch (IOException | NumberFormatException | NullPointerException e) {
			return null;
		}
	}

	private static void save(String fileName, Number value) {
		try (FileWriter writer = new FileWriter(new File(directoryPath, fileName))) {
			// FileWriter truncates the file first, so money 77 replaces the old content with
			// exactly "77.0".
			writer.write(value.toString());
		} catch (IOException e) {
			// A failed write is only printed; the Save methods return nothing, so callers can't
			// tell.
			e.printStackTrace();
		}
	}
}
