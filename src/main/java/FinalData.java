/**
 * Holds one merged segment of a route: a road name, road type, suburb and length, as built by
 * Filter; toString renders it as one printed line of a route.
 */
public class FinalData
{
	private String roadName;
	private String roadType;
	private String suburb;
	private float len;

	public FinalData(String roadName, String roadType, String suburb, float len)
	{
		this.roadName = roadName;
		this.roadType = roadType;
		this.suburb = suburb;
		this.len = len;
	}

	public String getName()
	{
		return roadName;
	}

	public String getType()
	{
		return roadType;
	}

	public String getSuburb()
	{
		return suburb;
	}

	public float getLen()
	{
		return len;
	}

	//extract information from Final Route
	public String toString()
	{
		return roadName + " " + roadType + "  Suburb: " + suburb + "  Length: " + len;
	}
}
