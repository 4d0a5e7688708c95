/*
 * Holds one shared instance and a static stack of activities that ForegroundTracker pushes and
 * removes.
 */
package ui;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

   public static Stack<Activity> stack = new Stack<Activity>();

   private static final ActivityStack instance = new ActivityStack();

   public static ActivityStack getInstance() {
      return instance;
   }
}
