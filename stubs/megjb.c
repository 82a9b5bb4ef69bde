/* Stand-in for China Mobile's billing SDK's native library megjb, not the real one: it holds nothing,
 * so that the application's System.loadLibrary("megjb") finds a library. */
