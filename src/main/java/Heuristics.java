/**
 * Estimates the distance between two nodes from their coordinates: type 1 gives the straight-line
 * distance, type 2 the sum of x and y differences, and any other type 0. For differences of 3 and
 * 4 these give 5 or 7.
 */
public class Heuristics
{
	//Heuristics class for manhattan distance and airline distance 

	private static final int NO_HEURISTIC  = 0;

	public static final int AIR_DISTANCE  = 1;

	private static final int MANHATTAN = 2;

	public static double computeH(Node node1, Node node2, int type)
	{
		double h = 0.0;
		double xDiff = Math.abs(node1.getX() - node2.getX());
		double yDiff = Math.abs(node1.getY() - node2.getY());

		if (type == AIR_DISTANCE)
			h = Math.sqrt(xDiff * xDiff + yDiff * yDiff);
		else if (type == MANHATTAN)
			h = xDiff + yDiff;
		else  if (type == NO_HEURISTIC)
			return 0;

		return h;
	}

}
