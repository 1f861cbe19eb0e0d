/*
 * A search node of AStar and HSearch: a graph node's ID and coordinates, the length and road data
 * of the arc that reached it, its parent on the route, the cost so far (G), the estimate (F) and
 * the graph level it was read from. Ordered by F for PriorityVector; equals stays the identity, so
 * removeElement removes that very object.
 */
public class Node implements Comparable
{
	private int nodeID;
	private int x, y;
	private float distance;
	private String roadName;
	private String roadType;
	private String suburb;
	private Node parent;
	private double g;
	private double f;
	private int level;

	public Node(int id, int x, int y)
	{
		this.nodeID = id;
		this.x = x;
		this.y = y;
	}

	public int getNodeID()
	{
		return nodeID;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public float getDistance()
	{
		return distance;
	}

	public void setDistance(float distance)
	{
		this.distance = distance;
	}

	public String getRoadName()
	{
		return roadName;
	}

	public void setRoadName(String roadName)
	{
		this.roadName = roadName;
	}

	public String getRoadType()
	{
		return roadType;
	}

	public void setRoadType(String roadType)
	{
		this.roadType = roadType;
	}

	public String getSuburb()
	{
		return suburb;
	}

	public void setSuburb(String suburb)
	{
		this.suburb = suburb;
	}

	public Node getParent()
	{
		return parent;
	}

	public void setParent(Node parent)
	{
		this.parent = parent;
	}

	public double getG()
	{
		return g;
	}

	public void setG(double g)
	{
		this.g = g;
	}

	public double getF()
	{
		return f;
	}

	public void setF(double f)
	{
		this.f = f;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	// a larger F compares greater
	public int compareTo(Object obj)
	{
		return Double.compare(f, ((Node) obj).getF());
	}
}
