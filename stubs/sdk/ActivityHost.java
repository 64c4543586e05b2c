// Stand-in for a Facebook SDK internal (not available here): the owner that a branch of app/dispatch/CallbackRunner checks for null; it calls no member.
package sdk;

public interface ActivityHost {
}
