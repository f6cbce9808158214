// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class ReportController {
    public ReportController session;
    public MarkedSetting userIdSetting;
}
