/*
 * Mirrors the map provider's geocode answer so that Gson can fill it by field name: a list of
 * results, each with a center point, a display region and the address parts. Fields have getters
 * only, so values come from parsing alone, and a missing key leaves null or 0.0. The center reuses
 * the place search Location type, and the tests turn each result into an Address.
 */
package com.sellarel.api.obj.geo.apple;

import java.util.List;

/**
 * The map provider's geocode answer, read with Gson.
 */
public class AppleAddressResult {

    /**
     * Null when the answer has no results key; the tests read it by index.
     */
    private List<AppleAddress> results;

    public List<AppleAddress> getResults() {
        return results;
    }

    /**
     * Known accuracy names; geocodeAccuracy stays a String, so values outside these, such as "POI"
     * in the tests, still parse.
     */
    public enum GeocodeAccuracy {
        ADDRESS, ADDRESS_PARCEL, ADDRESS_APPROXIMATE
    }

    /**
     * Box of the area to show, given by its south and north latitudes and its west and east
     * longitudes; the test maps its south-west and north-east corners to the Address bounds.
     */
    public static class MapRegion {

        private double southLat;
        private double westLng;
        private double northLat;
        private double eastLng;

        public double getSouthLat() {
            return southLat;
        }

        public double getWestLng() {
            return westLng;
        }

        public double getNorthLat() {
            return northLat;
        }

        public double getEastLng() {
            return eastLng;
        }
    }

    public static class AppleAddress {

        private ApplePlacesResult.Location center;
        private MapRegion displayMapRegion;
        private String name;
        private String subThoroughfare;
        private String thoroughfare;
        private String locality;
        private String subLocality;
        /**
         * Names of areas within the locality; the airport test gives one that contains the
         * airport.
         */
        private List<String> dependentLocalities;
        private String administrativeArea;
        private String administrativeAreaCode;
        private String postCode;
        private String country;
        private String countryCode;
        private String geocodeAccuracy;
        /**
         * Display lines; the test expects them joined with ", " into the Address string, with
         * repeated spaces squeezed and the last line left out.
         */
        private List<String> formattedAddressLines;

        public ApplePlacesResult.Location getCenter() {
            return center;
        }

        public MapRegion getDisplayMapRegion() {
            return displayMapRegion;
        }

        public String getName() {
            return name;
        }

        public String getSubThoroughfare() {
            return subThoroughfare;
        }

        public String getThoroughfare() {
            return thoroughfare;
        }

        public String getLocality() {
            return locality;
        }

        public String getSubLocality() {
            return subLocality;
        }

        public List<String> getDependentLocalities() {
            return dependentLocalities;
        }

        public String getAdministrativeArea() {
            return administrativeArea;
        }

        public String getAdministrativeAreaCode() {
            return administrativeAreaCode;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getGeocodeAccuracy() {
            return geocodeAccuracy;
        }

        public List<String> getFormattedAddressLines() {
            return formattedAddressLines;
        }
    }
}
