package com.zenromex.zakath;

/**
 * Static per-screen totals, each written by its own screen. They last only as long as the app
 * process.
 */
public class global {
	
	public static double TOTAL=0.0;
	public static double GOLD_TOTAL=0.0;
	public static double STONE_TOTAL=0.0;
	public static double SILVER_TOTAL=0.0;
	public static double CASH_TOTAL=0.0;
	public static double LOAN_TOTAL=0.0;
	public static double LAND_TOTAL=0.0;
	public static double BUSINESS_TOTAL=0.0;
	public static double SHARE_TOTAL=0;
	public static double AGRICULTURAL_TOTAL=0;
	public static double ANIMAL_TOTAL=0;
	public static double GENERAL_TOTAL=0;
	
	/**
	 * The number typed in an amount field, or 0 while it holds none: empty, or only the "." of a
	 * decimal just begun.
	 */
	public static double amount(String text){
		try{
			return Double.parseDouble(text);
		}catch(NumberFormatException e){
			return 0;
		}
	}


}
