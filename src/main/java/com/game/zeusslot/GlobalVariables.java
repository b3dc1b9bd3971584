/*
 * Holds the game state in one lazily created instance. The fields start at level 1 with zero money
 * and zero bets until DataManager loads saved values over them.
 */
package com.game.zeusslot;

/**
 * The game state that the scenes read; DataManager loads and saves it.
 */
public class GlobalVariables {

	private static GlobalVariables _instance;

	/**
	 * Fixed by the wall clock of DataManager.GetCurTime when the instance is first built.
	 */
	private final long startTime = DataManager.GetCurTime();
	private double totalMoney;
	private int currentLevel = 1;
	private double totalBet;
	private double currentLevelBet;
	private int endLevel = 1;
	public int m_nSlotLevel = 1;

	public static GlobalVariables getInstance() {
		if (_instance == null)
			_instance = new GlobalVariables();
		return _instance;
	}

	public long getStartTime() {
		return startTime;
	}

	public double gettotalMoney() {
		return totalMoney;
	}

	public void settotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	public double getTotalBet() {
		return totalBet;
	}

	public void setTotalBet(double totalBet) {
		this.totalBet = totalBet;
	}

	public double getCurrentLevelBet() {
		return currentLevelBet;
	}

	public void setCurrentLevelBet(double currentLevelBet) {
		this.currentLevelBet = currentLevelBet;
	}

	public int getEndLevel() {
		return endLevel;
	}

	public void setEndLevel(int endLevel) {
		this.endLevel = endLevel;
	}

	// The bet of one spin at the player's level
	public double getlevelBet() {
		// Depends only on the level and ignores the stored bets: level 3 gives 300.
		return 100 * currentLevel;
	}

	// The bet to reach at the player's level before the next
	public double getTargetBettedCoin() {
		// Ten times getlevelBet: level 3 gives 3000.
		return 1000 * currentLevel;
	}
}
