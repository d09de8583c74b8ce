package com.sellarel.api.obj.geo.apple;

import java.util.List;

/**
 * The map provider's place search answer, read with Gson.
 */
public class ApplePlacesResult {

    /**
     * Null when the JSON has no results key.
     */
    private List<ApplePlace> results;

    public List<ApplePlace> getResults() {
        return results;
    }

    public static class Location {

        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    public static class ApplePlace {

        private String id;
        private String name;
        private String type;
        private Location location;
        private List<String> formattedAddressLines;

        public String getType() {
            return type;
        }

        public Location getLocation() {
            return location;
        }

        /**
         * The name, unless it is already the first address line, then the address lines.
         */
        public String toAddressString() {
            StringBuilder ret = new StringBuilder();
            if ((name != null) && ((formattedAddressLines == null) || formattedAddressLines.isEmpty() || !name.equals(formattedAddressLines.get(0)))) {
                ret.append(name);
            }
            if (formattedAddressLines != null) {
                for (String line : formattedAddressLines) {
                    if (ret.length() > 0) {
                        ret.append(", ");
                    }
                    // Lines are trimmed; the name is not.
                    ret.append(line.trim());
                }
            }
            // Null rather than an empty string when there is neither a name nor a line.
            return ret.length() > 0 ? ret.toString() : null;
        }

        /**
         * The hit's own id, marked as the map provider's; without an id, its coordinates.
         */
        public String toOsmPlaceId() {
            if (id != null) {
                return "AP" + id;
            }
            // Doubles print the Java way, e.g. lat 3.0 and lng 4.0 give AP3.0,4.0.
            return location != null ? "AP" + location.getLat() + "," + location.getLng() : null;
        }
    }
}
