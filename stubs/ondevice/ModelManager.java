// Stand-in for the Facebook SDK (not available here): its model manager's task model as the code reads it.
package ondevice;

public class ModelManager {
    public static class TaskModel {
        public String useCase;
        public int versionId;
        public String ruleUri;
    }
}
