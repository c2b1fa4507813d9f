/*
 * Plain data holder for a named gesture with a Long id, a path string and an int type.
 * GestureManager looks up existing rows by name and uses the id so that greenDAO's insertOrReplace
 * overwrites the matching row.
 */
package unnamed;

public class GestureBean {
    private Long id;

    private String name;

    private String path;

    private int gestureType;

    public int getGestureType() {
        return this.gestureType;
    }

    public void setGestureType(int gestureType) {
        this.gestureType = gestureType;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GestureBean(Long id, String name, String path, int gestureType) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.gestureType = gestureType;
    }

    public GestureBean() {
    }
}
