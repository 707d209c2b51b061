package net.galnetor;

/**
 * One stored analytics event: a row of the "events" table. value holds the event as JSON text.
 */
class Event {
    private int id;
    private String value;
    private String uuid;
    private long createdAt;

    /**
     * The "status" column: QUEUE until a flush picks the event up, SENDING while it is uploaded.
     */
    enum EventStatus {
        QUEUE(0), SENDING(1);

        private final int id;

        EventStatus(int id) {
            this.id = id;
        }

        int getId() {
            return id;
        }
    }

    int getId() {
        return id;
    }

    void setId(int id) {
        this.id = id;
    }

    String getValue() {
        return value;
    }

    void setValue(String value) {
        this.value = value;
    }

    String getUuid() {
        return uuid;
    }

    void setUuid(String uuid) {
        this.uuid = uuid;
    }

    long getCreatedAt() {
        return createdAt;
    }

    void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
