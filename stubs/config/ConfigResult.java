// Stand-in for a library's config result (not identified, not available here): a branch of app/dispatch/DeferredTaskRunner only passes it on.
package config;

public interface ConfigResult {
}
