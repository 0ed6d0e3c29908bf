/*
 * Holds one event's name, JSON data and timestamp in public fields set by the constructor.
 */
package unnamed;

import org.json.JSONObject;

public class EventRecord {
   public String eventName;
   public JSONObject data;
   public long timestamp;

   public EventRecord(String event, JSONObject data, long timestamp) {
      this.eventName = event;
      this.data = data;
      this.timestamp = timestamp;
   }
}
