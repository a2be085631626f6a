// Stand-in for the out-of-app SDK marker (external): activities that foreground tracking skips.
package external;

public interface ExcludedActivity {
}
