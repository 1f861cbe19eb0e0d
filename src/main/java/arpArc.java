/*
 * One directed arc of the road network, kept in the arpArc[] of the arpNode it leaves: the ID of
 * the node it leads to, its length, and the name, type and suburb of the road it runs along.
 * Serialized with the arpGraph that holds it.
 */
import java.io.Serializable;

public class arpArc implements Serializable
{
	private int to;	// ID of the node the arc leads to
	private float distance;
	private String roadName;
	private String roadType;
	private String suburb;

	public arpArc(int to, float distance, String roadName, String roadType, String suburb)
	{
		this.to = to;
		this.distance = distance;
		this.roadName = roadName;
		this.roadType = roadType;
		this.suburb = suburb;
	}

	public int getTo()
	{
		return to;
	}

	public float getDistance()
	{
		return distance;
	}

	public String getRoadName()
	{
		return roadName;
	}

	public String getRoadType()
	{
		return roadType;
	}

	public String getSuburb()
	{
		return suburb;
	}
}
