/*
 * Writes the sample road network that test loads from the working directory: level_0 holds every
 * road, level_1 the main roads over a subset of the same node IDs. Great Western Hwy (nodes 100 to
 * 124, x = 1000 per ID) bows north in the middle; its even IDs, King Rd and the South-Western
 * Mwy are on level_1. Node 9 is reached by no arc.
 */
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SampleNetwork
{
	// node ID -> {x, y} of every node, shared by both levels
	private Hashtable coords;
	// node ID -> Vector of the arpArcs leaving it, for the nodes on this level
	private Hashtable arcLists = new Hashtable();

	public SampleNetwork(Hashtable coords)
	{
		this.coords = coords;
	}

	public void putNode(int id, int x, int y)
	{
		coords.put(new Integer(id), new int[] {x, y});
		arcLists.put(new Integer(id), new Vector());
	}

	// joins the IDs of this level along the road both ways, each arc as long as the level_0
	// segments between its ends, every segment rounded up from the straight line
	public void putRoad(String name, String type, String suburb, int[] ids)
	{
		int last = -1;
		float length = 0;
		for (int i = 0; i < ids.length; i++)
		{
			if (i > 0)
			{
				int[] a = (int[]) coords.get(new Integer(ids[i - 1]));
				int[] b = (int[]) coords.get(new Integer(ids[i]));
				length += (float) Math.ceil(Math.sqrt((double) (a[0] - b[0]) * (a[0] - b[0]) + (double) (a[1] - b[1]) * (a[1] - b[1])));
			}
			if (!arcLists.containsKey(new Integer(ids[i])))
				continue;
			if (last != -1)
			{
				((Vector) arcLists.get(new Integer(last))).add(new arpArc(ids[i], length, name, type, suburb));
				((Vector) arcLists.get(new Integer(ids[i]))).add(new arpArc(last, length, name, type, suburb));
			}
			last = ids[i];
			length = 0;
		}
	}

	public arpGraph toGraph()
	{
		arpGraph graph = new arpGraph();
		for (Enumeration e = arcLists.keys(); e.hasMoreElements();)
		{
			Integer id = (Integer) e.nextElement();
			Vector list = (Vector) arcLists.get(id);
			int[] xy = (int[]) coords.get(id);
			graph.putNode(id, new arpNode(id.intValue(), (arpArc[]) list.toArray(new arpArc[list.size()]), xy[0], xy[1]));
		}
		return graph;
	}

	private static void putMainRoads(SampleNetwork level)
	{
		int[] west = {100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110};
		int[] middle = {110, 111, 112};
		int[] east = {112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124};
		level.putRoad("Great Western", "Hwy", "Elmwood", west);
		level.putRoad("Great Western", "Hwy", "Glenrock", middle);
		level.putRoad("Great Western", "Hwy", "Lakeside", east);
		level.putRoad("King", "Rd", "Glenrock", new int[] {112, 201, 202});
		level.putRoad("South-Western", "Mwy", "Glenrock", new int[] {202, 203, 4});
	}

	private static void write(arpGraph graph, String file) throws Exception
	{
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
		out.writeObject(graph);
		out.close();
	}

	public static void main(String[] args) throws Exception
	{
		Hashtable coords = new Hashtable();
		SampleNetwork level_0 = new SampleNetwork(coords);
		SampleNetwork level_1 = new SampleNetwork(coords);
		for (int x = 0; x <= 24000; x += 1000)
		{
			// flat at both ends, rising to 4000 at x 12000
			int y = 2000 + Math.max(0, 4000 - Math.abs(x - 12000)) / 2;
			level_0.putNode(100 + x / 1000, x, y);
			if (x % 2000 == 0)
				level_1.putNode(100 + x / 1000, x, y);
		}
		int[][] others = {{1, 1000, 1000}, {2, 3000, 1000}, {3, 1000, 0}, {4, 4000, 0}, {5, 10000, 2000},
			{6, 14000, 2000}, {7, 23000, 1000}, {8, 21000, 1000}, {9, 12000, 9000}, {201, 12000, 3000},
			{202, 12000, 1000}, {203, 9000, -2000}};
		for (int i = 0; i < others.length; i++)
			level_0.putNode(others[i][0], others[i][1], others[i][2]);
		level_1.putNode(201, 12000, 3000);
		level_1.putNode(202, 12000, 1000);
		level_1.putNode(203, 9000, -2000);

		level_0.putRoad("Elm", "St", "Elmwood", new int[] {101, 1, 2, 104});
		level_0.putRoad("Oak", "Ave", "Elmwood", new int[] {3, 4, 2});
		level_0.putRoad("Glen", "Rd", "Glenrock", new int[] {110, 5, 201, 6, 114});
		level_0.putRoad("Lake", "Rd", "Lakeside", new int[] {123, 7, 8, 120});
		putMainRoads(level_0);
		putMainRoads(level_1);

		write(level_0.toGraph(), "level_0");
		write(level_1.toGraph(), "level_1");
	}
}
