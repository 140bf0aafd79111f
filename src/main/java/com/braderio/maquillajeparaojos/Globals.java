/*
 * Holds one process-wide count of Gallery openings, which Gallery reads, increments and resets to
 * pace its interstitial ads.
 */
package com.braderio.maquillajeparaojos;

public class Globals {
	
	private static Globals instance;
	private int adsTimes;
	
    // Constructor prevents instantiation from other classes
    private Globals() { }
    
    public void setAdsTimes(int x) {
    	this.adsTimes = x;
	}
    
    public int getAdsTimes() {
    	return this.adsTimes;
	}
    
    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized Globals getInstance() {

        if (instance == null) {
        	instance = new Globals();
        }
        
        return instance;
    }
}
