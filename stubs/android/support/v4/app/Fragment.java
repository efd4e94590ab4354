package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which no registry here serves: UCrop 2.2.0
 * (served) overloads start() with it, and javac needs the class to choose the android.app.Fragment
 * overload that PhotoHelper calls. Nothing creates it.
 */
public class Fragment {
}
