/*
 * Converts Apple place-search and geocoding results into the program's own Address object. The
 * place overload builds a light result (coordinates, one address string, a place id) marked as not
 * detailed. The address overload fills the structured fields, bounds and accuracy, marks the
 * result detailed, and rebuilds the display string from the formatted lines. Both overloads
 * classify the result as aeroway, poi or address and tag its source as APPLE, sharing only the two
 * precompiled patterns.
 */
package com.sellarel.api.obj.geo.apple;

import com.sellarel.api.obj.geo.LatLng;
import com.sellarel.api.redis.entity.PlacesApi;
import com.sellarel.driver.utils.GeocodeSource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Factory {

	/**
	 * Matches exactly two spaces, so one replaceAll pass does not fully collapse longer runs:
	 * three or four spaces both become two.
	 */
	static private Pattern doubleSpaceMatcher = Pattern.compile("  ");
    /**
     * Used with matches(), so the whole dependent-locality string must be three capitals plus "
     * Airport"; for example, "ABC Airport" yields the code ABC.
     */
    static private Pattern airportMatcher = Pattern.compile("([A-Z]{3}) Airport");

	static public com.sellarel.api.obj.geo.Address getAddress(ApplePlacesResult.ApplePlace place) {
        com.sellarel.api.obj.geo.Address ret = new com.sellarel.api.obj.geo.Address();

        if (place.getLocation() != null) {
            ret.setCoord(new LatLng(place.getLocation().getLat(), place.getLocation().getLng()));
        }

        ret.setAddressString(place.toAddressString());
        ret.setOsmPlaceId(place.toOsmPlaceId());

        // The leading space means an address string that begins with "Airport" is not taken as an
        // aeroway; otherwise the place type chooses between poi and address.
        if ((ret.getAddressString() != null) && ret.getAddressString().contains(" Airport")){
            ret.setType("aeroway");
        }
        else {
        	if("BUSINESS".equals(place.getType())) {
        		ret.setType("poi");
        	}
            else {
                ret.setType("address");
            }
        }
        ret.setSourceStr(PlacesApi.APPLE.name());
        // Marks this as a summary result; the other overload sets details to true.
        ret.setDetails(false);

        return ret;
    }

	static public com.sellarel.api.obj.geo.Address getAddress(AppleAddressResult.AppleAddress address){
        com.sellarel.api.obj.geo.Address ret = new com.sellarel.api.obj.geo.Address();

        if (address.getCenter() != null) {
            ret.setCoord(address.getCenter().getLat(), address.getCenter().getLng());
        }

        if (address.getDisplayMapRegion() != null) {
            ret.setBoundsSW(new LatLng(address.getDisplayMapRegion().getSouthLat(), address.getDisplayMapRegion().getWestLng()));
            ret.setBoundsNE(new LatLng(address.getDisplayMapRegion().getNorthLat(), address.getDisplayMapRegion().getEastLng()));
        }
        ret.setDetails(true);

        ret.setBuilding(address.getSubThoroughfare());
        ret.setStreet(address.getThoroughfare());
        // When the locality is missing or only repeats the state, the sub-locality stands in as
        // the town. A locality of "New York" that equals the state also copies the sub-locality to
        // suburb.
        if ((address.getLocality() == null) || address.getLocality().equals(address.getAdministrativeArea())) {
            ret.setTown(address.getSubLocality());
            if ("New York".equals(address.getLocality())) {
            	ret.setSuburb(address.getSubLocality());
            }
        }
        else {
        	ret.setTown(address.getLocality());
        }
        if ("New York City".equals(ret.getTown())) {
        	ret.setTown("Manhattan");
        }
        
        ret.setZip(address.getPostCode());
        ret.setState(address.getAdministrativeArea());
        ret.setStateCd(address.getAdministrativeAreaCode());
        ret.setCountry(address.getCountry());
        ret.setCountryCd(address.getCountryCode());


        try {
            // valueOf throws NullPointerException for a null accuracy and IllegalArgumentException
            // for an unknown name. The catch stores unknown names in lowercase, while known
            // constants other than the three mapped here leave accuracy unset.
            AppleAddressResult.GeocodeAccuracy accuracy = AppleAddressResult.GeocodeAccuracy.valueOf(address.getGeocodeAccuracy());
            switch (accuracy){
            case ADDRESS_APPROXIMATE:
                ret.setAccuracy("interpolated");
                break;
            case ADDRESS_PARCEL:
            case ADDRESS:
                ret.setAccuracy("rooftop");
                break;
            default:
                break;
            }
        }
        catch (NullPointerException | IllegalArgumentException ex){
            if (address.getGeocodeAccuracy() != null) {
                ret.setAccuracy(address.getGeocodeAccuracy().toLowerCase());
            }
        }

        if ((address.getFormattedAddressLines() != null) && (address.getFormattedAddressLines().size() > 0)) {
            // A named result starts as a poi but becomes a plain address if its name appears
            // verbatim among the formatted lines. For example, name "Main Cafe" with lines ["Main
            // Cafe", "1 Main St"] gives type address.
            boolean isPoi = (address.getName() != null);
            StringBuilder addrStr = new StringBuilder();
            for (String fal : address.getFormattedAddressLines()) {
                if (fal != null) {
                    // Null lines are skipped, and lines equal to the country name are left out of
                    // the joined string.
                    if ((ret.getCountry() == null) || !fal.equals(ret.getCountry())){
                        if (isPoi && address.getName().equals(fal)) {
                            isPoi = false;
                        }
                        if (addrStr.length() > 0) {
                        	addrStr.append(", ");
                        }
                        addrStr.append(doubleSpaceMatcher.matcher(fal.trim()).replaceAll(" "));
                    }
                }
            }

            ret.setAddressString(addrStr.toString());

            if (isPoi) {
                ret.setNameOfPlace(address.getName());
                ret.setType("poi");
            }
            else {
                ret.setType("address");
            }
        }
        // Only the first dependent locality that matches the airport pattern sets the code, and it
        // overrides the poi or address type chosen above.
        if ((ret.getAddressString() != null) && ret.getAddressString().contains("Airport") && (address.getDependentLocalities() != null)) {
            for (String dl : address.getDependentLocalities()) {
                Matcher m = airportMatcher.matcher(dl);

                if (m.matches()) {
                    ret.setAirportCd(m.group(1));
                    ret.setType("aeroway");
                    break;
                }
            }
        }

        ret.setSourceStr(PlacesApi.APPLE.name());
        ret.setGeocodeSourceStr(GeocodeSource.THIRDPARTY_AP.name());

        return ret;
    }
}
