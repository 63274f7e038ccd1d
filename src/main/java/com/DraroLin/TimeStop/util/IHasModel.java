/*
 * Declares a single no-argument method, registerModels, for implementing types to supply.
 */
package com.DraroLin.TimeStop.util;

public interface IHasModel
{
	public void registerModels();

}
