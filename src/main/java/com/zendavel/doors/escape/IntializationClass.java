package com.zendavel.doors.escape;

/**
 * About: Base class with empty setup hooks for subclasses to override.
 *   
 */

public abstract class IntializationClass {
	   void initWidgets() {
	}
	
	   void initVariable() {
	}
	
	   void setVariable() {
	}
	
	   void setListener() {
	}
}
