/*
 * Stand-in for MobSDK SMSSDK's EventHandler (not served here): the callback SMSSDK reports its
 * events to (see SMSSDK for the event and result values).
 */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
