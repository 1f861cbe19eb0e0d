/*
 * Turns an A* route, stored goal first, into start-to-goal road segments: consecutive nodes on the
 * same road are merged into one FinalData whose length is their summed distances.
 */
import java.util.Vector;

public class Filter
{
	public Filter() {}

	//combine the path search by the same road
	
	// @return route one road one element
	public Vector filterResult(Vector route)
	{
		int index;
		float length = 0;
		String roadName, previousRoadName, roadType, suburbName;
		Node pathNode;
		Vector segments = new Vector();

		// The last entry is the start node and is skipped, so an empty or one-node route (no path,
		// or start equals goal) has no segments. E.g. [goal A 5, n2 A 3, n1 B 4, start] yields
		// [B 4, A 8].
		if (route.size() < 2)
			return segments;
		index = route.size() - 2;

		pathNode = (Node) route.elementAt(index);
		length = pathNode.getDistance();

		previousRoadName = pathNode.getRoadName();
		roadType = pathNode.getRoadType();
		suburbName = pathNode.getSuburb();

		while (--index >= 0)
		{
			pathNode = (Node) route.elementAt(index);
			roadName = pathNode.getRoadName();

			if (roadName.equals(previousRoadName))
				length += pathNode.getDistance();
			else
			{
				segments.add(new FinalData(previousRoadName, roadType, suburbName, length));

				length = pathNode.getDistance();
			}	
			previousRoadName = roadName;
			roadType = pathNode.getRoadType();
			suburbName = pathNode.getSuburb();
		}

		segments.add(new FinalData(previousRoadName, roadType, suburbName, length));

		return segments;
	}
}
