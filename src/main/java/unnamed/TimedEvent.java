/*
 * Plain data holder for a titled event with a Long id and start and end times. The id is a boxed
 * Long so it can be null, while both times are primitive longs that default to 0.
 */
package unnamed;

public class TimedEvent {
    private Long id;

    private long startTime;

    private long endTime;

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public TimedEvent(Long id, long startTime, long endTime, String title) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
    }

    public TimedEvent() {
    }
}
