/*
 * Loads the two graph levels from the serialized files level_0 and level_1, prunes graph_1, then
 * loops reading a search mode, a start ID and a goal ID from standard input. Mode 1 runs AStar on
 * graph_0 and passes its result through Filter; mode 2 runs HSearch. Typing q at any prompt exits.
 * Other bad input throws to the outer catch, which prints the error and ends the program.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
Console driver: loads both graph levels and searches routes between nodes entered by the user.
 */
public class test
{
	   public static void main(String[] args)
	   {
		try
		{
			FileInputStream inFile_level_0 = new FileInputStream("level_0");
			ObjectInputStream in_level_0 = new ObjectInputStream(inFile_level_0);
			System.out.println("Reading the objects...");
			arpGraph Graph_0 = (arpGraph) in_level_0.readObject();
			inFile_level_0.close();
			in_level_0.close();

			//read the level 1 file
			FileInputStream inFile_level_1 = new FileInputStream("level_1");
			ObjectInputStream in_level_1 = new ObjectInputStream(inFile_level_1);
			arpGraph Graph_1 = (arpGraph) in_level_1.readObject();
			System.out.println("Finish reading the objects...");
			inFile_level_1.close();
			in_level_1.close();

			// drop level-1 nodes that have an arc on the "South-Western" road
			Enumeration values = Graph_1.nodes.elements();
			while (values.hasMoreElements())
			{
				arpNode node = (arpNode) values.nextElement();
				arpArc[] curArcs = node.getArcs();
				for (int i = 0; i < curArcs.length; i++)
					if (curArcs[i].getRoadName().equals("South-Western"))
					{
						// HSearch.getClosestNode skips the removed nodes, and HSearch.getNode
						// falls back to graph_0 for their IDs.
						Graph_1.nodes.remove(new Integer(node.getID()));
						break;
					}
			}


			BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
			System.out.println("\nType \"q\" to quit the program.\n");
			while (true)	// infinite loop
			{
				String temp;
				System.out.print("Pure AStar search '1' , Hierachical Search '2': ");
				temp = reader.readLine();

				if (temp.equals("q"))
					System.exit(0);

				int choice = Integer.parseInt(temp);

				System.out.print("Please enter node number for the START: ");
				temp = reader.readLine();

				if (temp.equals("q"))
					System.exit(0);

				int sourceNode = Integer.parseInt(temp);

				System.out.print("Please enter node number for the GOAL: ");
				temp = reader.readLine();

				if (temp.equals("q"))
					System.exit(0);

				int goalNode = Integer.parseInt(temp);

				System.out.println("Searching...");
				System.out.println();
				Vector finalRoute = new Vector();
				Vector route = new Vector();
				if (choice == 1)
				{
					// calculate the final route
					new AStar(sourceNode, goalNode, Graph_0, route, Heuristics.AIR_DISTANCE).run();

					Filter fl = new Filter();
					Vector segments = fl.filterResult(route);
					for ( int i = 0; i < segments.size();i++)
						finalRoute.add(segments.elementAt(i));
					// A trailing null gives this result the same shape as HSearch's output, which
					// ends with a total-distance Integer. The print loop stops one short of the
					// end, so without it the last segment would be skipped.
					finalRoute.add(null);
				} else if (choice == 2)
				{
					HSearch  fr = new HSearch(Graph_0, Graph_1, Heuristics.AIR_DISTANCE);
	    			fr.getPath(fr.getNode(sourceNode), fr.getNode(goalNode), finalRoute);
				}

				System.out.println();

				// Any mode other than 1 or 2 leaves finalRoute empty, so nothing prints.
				for (int i = 0; i < finalRoute.size()-1; i++)
				{
					FinalData fp = (FinalData) finalRoute.elementAt(i);
					System.out.println(fp);
				}								
				
				
				System.out.println();
			}
		} catch (Exception e)
		{
			System.err.println("Test: Error: " + e);
		}
		
	 }	
}
