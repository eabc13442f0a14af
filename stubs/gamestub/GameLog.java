package gamestub;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's side of the JNI bridge: the native stand-in (stubs/game.c) hands every
 * callback from the Java side on to here. A run prints each one; a test reads them.
 */
public class GameLog {
	public static final List<String> calls = new ArrayList<String>();

	public static void received(String call, String arg) {
		String entry = arg == null ? call : call + " " + arg;
		System.out.println("game received: " + entry);
		calls.add(entry);
	}
}
